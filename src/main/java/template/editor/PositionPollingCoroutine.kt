/*
 * Emits the integers 0 through 100 into the collector and pauses after each one: 30 ms when kind
 * is 0 and 150 ms otherwise, so a full run takes about 3 s or about 15 s.
 */
package template.editor

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

        class PositionPollingCoroutine(
            private val kind: Int
        ) : suspend (FlowCollector<Int>) -> Unit {

            override suspend fun invoke(collector: FlowCollector<Int>) {
                val delayMillis = if (kind == 0) 30L else 150L
                var index = 0
                while (index < 101) {
                    collector.emit(index)
                    delay(delayMillis)
                    index++
                }
            }
        }
