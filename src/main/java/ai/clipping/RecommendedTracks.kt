package ai.clipping

import app.prirenix.PrireNixTrack

/**
 * Emits the recommended-sound list with [track] (null for none) to tracksState, through
 * [RecommendedSoundHelper.loadRecommendedTracks].
 */
suspend fun RecommendedSoundHelper.sendTrack(track: PrireNixTrack?) {
    loadRecommendedTracks(track)
}
