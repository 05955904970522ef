package com.fenriro.sdk.veui.domain.effects

/** Holds the circle blur shape. */
object CircleBlurShape {
    @JvmField
    val a: ObjectEffect.BlurEffect.ShapeType = CircleShapeType
}
