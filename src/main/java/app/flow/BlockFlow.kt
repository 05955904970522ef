package app.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A cold flow that runs [block] for each collector, as kotlinx's flow { } does. */
class BlockFlow<T>(private val block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)

/**
 * Progress ticks while AI-clipping themes are built: 0 to 99 percent, one step every 100 ms. The
 * collector's job is cancelled once a theme is applied, so 100 is never reached here.
 */
fun playbackTickerBlock(): suspend FlowCollector<Int>.() -> Unit = {
    for (percent in 0 until 100) {
        emit(percent)
        delay(100L)
    }
}
