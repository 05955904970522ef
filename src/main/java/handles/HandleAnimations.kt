package handles

import anim.AnimSpec
import androidx.compose.animation.core.spring

/** Specs for handle animations. */
object HandleAnimations {
    @JvmField
    val defaultSpec = AnimSpec(spring<Any?>())
}
