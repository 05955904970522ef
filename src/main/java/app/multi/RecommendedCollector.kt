package app.multi

import ai.clipping.AdjustTrack
import ai.clipping2.AdjustTrackState
import ai.clipping2.PrireNixViewModel
import app.account.ui.LocaleFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow read from [source] for [owner]; [kind] picks how each value is turned.
 * Kind 12: the AI-clipping adjust track becomes the adjust panel's state, its start position and
 * track duration written out with the view model's time format (null stays null).
 * Any other kind hands the values on unchanged.
 */
class RecommendedCollector(
    private val source: Flow<*>,
    private val owner: Any,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    12 -> (value as AdjustTrack?)?.let { track ->
                        val timeFormat = (owner as PrireNixViewModel).effectDataSource
                        AdjustTrackState(
                            track,
                            LocaleFormatter.format(timeFormat, track.startPosition),
                            LocaleFormatter.format(timeFormat, track.audioDurationMs),
                        )
                    }
                    else -> value
                }
            )
        }
    }
}
