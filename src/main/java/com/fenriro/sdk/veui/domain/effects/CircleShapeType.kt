package com.fenriro.sdk.veui.domain.effects

import androidx.annotation.Keep

/** The circle blur shape; its name, "CircleShapeType", is how sessions store it. */
@Keep
object CircleShapeType : ObjectEffect.BlurEffect.ShapeType()
