package com.fenriro.sdk.veui.domain.effects

/** Holds the circle blur shape. */
object b_2 {
    @JvmField
    val a: ObjectEffect.BlurEffect.ShapeType = CircleShapeType
}
