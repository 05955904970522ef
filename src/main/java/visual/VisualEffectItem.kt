package visual

import effects.timed.VisualTimedEffectData

/** A visual effect put on the video for the whole timeline: the timed visual effect of its drawable. */
typealias VisualEffectItem = VisualTimedEffectData
