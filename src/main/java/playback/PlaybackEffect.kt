package playback

import effects.timed.VisualTimedEffectData

/** An effect drawable as the player plays it: the editor's visual timed effect. */
typealias PlaybackEffect = VisualTimedEffectData
