package com.fenriro.sdk.veui.domain.effects

import androidx.annotation.Keep

/** The square (rectangle) blur shape; its name, "SquareShapeType", is how sessions store it. */
@Keep
object SquareShapeType : ObjectEffect.BlurEffect.ShapeType()
