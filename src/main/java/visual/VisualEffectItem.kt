package visual

import com.fenriro.sdk.core.effects.VisualEffectDrawable

/** A visual effect put on the video, drawn by [drawable]. */
class VisualEffectItem(val drawable: VisualEffectDrawable)
