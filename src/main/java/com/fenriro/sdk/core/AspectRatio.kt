/*
 * Holds an aspect ratio as a Double, plus a "9:16" string constant.
 */
package com.fenriro.sdk.core

import androidx.annotation.Keep

@Keep
data class AspectRatio(val aspect: Double) {
    companion object {
        const val ASPECT_9_16 = "9:16"
    }
}
