package app.channels

import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * An unlimited queue of elements that a receiver takes one at a time.
 */
class QueueChannel(@JvmField val channel: Channel<Any?> = Channel(Channel.UNLIMITED)) {
    fun send(element: Any?) {
        channel.trySend(element)
    }

    fun receive(continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { channel.receive() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
