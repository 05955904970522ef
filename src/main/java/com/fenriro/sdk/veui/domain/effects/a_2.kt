package com.fenriro.sdk.veui.domain.effects

/** Holds the square (rectangle) blur shape. */
object a_2 {
    @JvmField
    val a: ObjectEffect.BlurEffect.ShapeType = SquareShapeType
}
