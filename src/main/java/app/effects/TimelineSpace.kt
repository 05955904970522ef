@file:JvmName("TimelineSpace")

package app.effects

import app.editor.effects.DefaultVariant
import app.editor.effects.EmptyVariant
import app.editor.effects.OverlayState

/** Less than the shortest effect length is left on the timeline after the cursor. */
@JvmField
val NotEnoughSpace: OverlayState = EmptyVariant.INSTANCE

/** No free range at the cursor takes another effect. */
@JvmField
val NoFreeRange: OverlayState = DefaultVariant.INSTANCE
