/*
 * Collects one progress source for the host view model into a ProgressCollector, and kind picks
 * the source. Each branch builds its collector with a fixed index of 0, 1 or 2, which matches that
 * branch. The completion argument is accepted but not kept.
 */
package template.editor

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation
import template.editor.TemplateEditorViewModel as EffectsLoadingHost
import template.editor.TextEditEffectCollector as ProgressCollector

        class LoadEffectsCoroutine(
            private val host: EffectsLoadingHost,
            completion: Continuation<*>?,
            private val kind: Int
        ) : suspend (CoroutineScope) -> Unit {

            override suspend fun invoke(coroutineScope: CoroutineScope) {
                // kind selects the progress source: 0 counts 0..100 every 30 ms, 1 follows
                // playbackState, and any other value follows the playback position.
                when (kind) {
                    // PositionPollingCoroutine(0) uses the 30 ms delay and emits 0 through 100, so
                    // this collect returns after 101 values, about 3 s.
                    0 -> {
                        // Прогресс от 0 до 100 с шагом 30 мс
                        val flow = flow<Int>(PositionPollingCoroutine(0))
                        val collector = ProgressCollector(host, 0)
                        flow.collect(collector)
                    }
                    1 -> {
                        // asFlow emits the LiveData's current value and then each change, so this
                        // collect keeps running until the coroutine is cancelled.
                        val flow = host.playbackState.asFlow()
                        val collector = ProgressCollector(host, 1)
                        flow.collect(collector)
                    }
                    else -> {
                        val flow = host.positionLive.asFlow()
                        // The index here is always 2, whatever the kind value is, so kinds 2 and 7
                        // behave the same.
                        val collector = ProgressCollector(host, 2)
                        flow.collect(collector)
                    }
                }
            }
        }
