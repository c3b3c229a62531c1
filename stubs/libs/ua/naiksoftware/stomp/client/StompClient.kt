// Stand-in for naiksoftware StompProtocolAndroid (not served): opens the WebSocket with
// org.java_websocket (served), sends the STOMP CONNECT frame and reports the connection's
// lifecycle as a Flowable.
package ua.naiksoftware.stomp.client

import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import java.net.URI
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import ua.naiksoftware.stomp.LifecycleEvent

class StompClient(private val uri: String) {
    private val lifecycle = PublishProcessor.create<LifecycleEvent>().toSerialized()
    private var socket: WebSocketClient? = null

    fun lifecycle(): Flowable<LifecycleEvent> = lifecycle

    fun connect() {
        if (socket != null) return
        val target = try {
            URI(uri)
        } catch (e: Exception) {
            lifecycle.onNext(LifecycleEvent(LifecycleEvent.Type.ERROR, e))
            return
        }
        socket = object : WebSocketClient(target) {
            override fun onOpen(handshakedata: ServerHandshake?) {
                send("CONNECT\naccept-version:1.1,1.2\nheart-beat:0,0\n\n\u0000")
                lifecycle.onNext(LifecycleEvent(LifecycleEvent.Type.OPENED))
            }

            // The real client parses incoming STOMP frames for its topic subscribers; this stub
            // drops every message, CONNECTED and MESSAGE frames included.
            override fun onMessage(message: String?) {}

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                lifecycle.onNext(LifecycleEvent(LifecycleEvent.Type.CLOSED))
            }

            override fun onError(ex: Exception?) {
                lifecycle.onNext(LifecycleEvent(LifecycleEvent.Type.ERROR, ex))
            }
        }.also { it.connect() }
    }
}
