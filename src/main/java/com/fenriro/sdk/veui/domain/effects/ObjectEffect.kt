/*
 * Nests a sealed blur shape type whose subclasses print as their bare class names.
 */
package com.fenriro.sdk.veui.domain.effects

import androidx.annotation.Keep

class ObjectEffect {
    class BlurEffect {
        @Keep
        sealed class ShapeType {

            override fun toString(): String = javaClass.simpleName

            companion object
        }
    }
}
