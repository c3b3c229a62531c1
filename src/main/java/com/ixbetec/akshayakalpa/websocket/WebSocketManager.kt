/*
 * Declares an empty class that holds no state and has no methods.
 */
package com.ixbetec.akshayakalpa.websocket

class WebSocketManager {
}
