/*
 * Base for shader-driven effect renderers that forwards both shader sources to BaseRenderer, with
 * a default draw size of 720x1280.
 */
package com.fenriro.sdk.core.effects

import android.util.Size

abstract class AdaptiveVisualEffectRenderer(
    vertexShader: String,
    fragmentShader: String,
    drawSize: Size = Size(720, 1280)
) : BaseRenderer(vertexShader, fragmentShader, drawSize) {}
