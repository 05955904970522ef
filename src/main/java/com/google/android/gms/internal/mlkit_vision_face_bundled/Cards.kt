package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Compose material's Card under its short name: the colour is packed (Color's value bits), the
 * elevation in dp, the content a composable lambda as the Java callers build it.
 */
object Cards {
    @JvmStatic
    @Composable
    fun a(
        modifier: Modifier = Modifier,
        shape: Shape,
        backgroundColor: Long,
        border: BorderStroke?,
        elevation: Float,
        content: ComposableLambda
    ) {
        Card(modifier, shape, Color(backgroundColor.toULong()), border = border, elevation = elevation.dp) {
            content.invoke(currentComposer, 0)
        }
    }
}
