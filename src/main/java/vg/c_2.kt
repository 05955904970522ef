package vg

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn

/** The payment screens' default enter transition under its short name: a fade in. */
object c_2 {
    @JvmField
    val a: EnterTransition = fadeIn()
}
