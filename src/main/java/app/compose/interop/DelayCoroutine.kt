/*
 * Dispatches the delay in the first or the second slot depending on reverse, with zero in the
 * other slot.
 */
package app.compose.interop

suspend fun delayCoroutine(
    reverse: Boolean,
    state: CaptionsRepository,
    delayMillis: Long
) {
    when (reverse) {
        true -> state.dispatcher.dispatch(delayMillis, 0L)
        false -> state.dispatcher.dispatch(0L, delayMillis)
    }
}
