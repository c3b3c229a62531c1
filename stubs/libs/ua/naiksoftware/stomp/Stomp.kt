// Stand-in for naiksoftware StompProtocolAndroid (not served): builds a STOMP client over a
// WebSocket (org.java_websocket, served).
package ua.naiksoftware.stomp

import ua.naiksoftware.stomp.client.StompClient

object Stomp {
    /** [clazz] names the WebSocket implementation; only org.java_websocket's is offered. */
    @JvmStatic
    fun over(clazz: Class<*>, uri: String): StompClient = StompClient(uri)
}
