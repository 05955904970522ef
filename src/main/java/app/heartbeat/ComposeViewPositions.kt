@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("ComposeViewPositions")

package app.heartbeat

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.AndroidComposeView

/**
 * AndroidComposeView.screenToLocal for Java callers, which cannot name its mangled form: the
 * offsets go in and out as their packed longs.
 */
fun screenToLocal(view: AndroidComposeView, positionOnScreen: Long): Long =
    view.screenToLocal(Offset(positionOnScreen)).packedValue
