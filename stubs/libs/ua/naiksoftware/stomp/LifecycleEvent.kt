// Stand-in for naiksoftware StompProtocolAndroid (not served): a change of the connection state.
package ua.naiksoftware.stomp

class LifecycleEvent @JvmOverloads constructor(
    val type: Type,
    val exception: Exception? = null
) {
    enum class Type { OPENED, CLOSED, ERROR }
}
