package com.fenriro.sdk.veui.domain.effects

/** Holds the square (rectangle) blur shape. */
object SquareBlurShape {
    @JvmField
    val a: ObjectEffect.BlurEffect.ShapeType = SquareShapeType
}
