/*
 * Provides a retry helper for suspending actions, a composable that builds a remembered MenuState,
 * and registration of handlers on three message channels. The retry helper stops at the first run
 * that neither throws nor is cancelled. The composable combines bottom-sheet animation state with
 * current keyboard visibility. The channel setup depends on whether an api is supplied: with one,
 * every channel answers each message with a wrapped NotEnabledError, and without one, every
 * channel's handler is removed.
 */
package app.account.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import camerax.QualitySelectorApi
import codec.CameraMessageCodec
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import java.util.concurrent.CancellationException
import menu.MenuState
import menu.MenuStateHelper

/** Runs [action] until it completes without being cancelled, at most [times] times. */
suspend fun repeatSuspend(times: Int, action: suspend () -> Unit) {
    // If every attempt is cancelled, or times is zero or negative, the function returns normally
    // without rethrowing, and any exception other than CancellationException escapes on its first
    // attempt.
    repeat(times) {
        try {
            action()
            // This non-local return leaves repeatSuspend itself, not just the repeat lambda, so no
            // attempt follows a success.
            return
        } catch (e: CancellationException) {
        }
    }
}

/**
 * Creates the sheet state, the helper and the MenuState once per composition, and feeds the helper
 * the current keyboard controller and IME visibility.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberMenuState(
    placement: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    onChange: (ModalBottomSheetValue) -> Boolean = remember { { _: ModalBottomSheetValue -> true } },
): MenuState {
    val anim = rememberModalBottomSheetState(placement, tween(), onChange)
    // The IME bottom inset is above zero while the keyboard shows, and rememberUpdatedState keeps
    // one State object whose value is refreshed on every recomposition, so the helper created once
    // still reads current visibility.
    val imeVisible = rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)
    val keyboardController = LocalSoftwareKeyboardController.current
    // Because remember has no keys, the helper keeps the keyboard controller from the first
    // composition even if the local later changes.
    val helper = remember { MenuStateHelper(keyboardController, imeVisible) }
    return remember { MenuState(anim, helper) }
}

fun setUpMessageHandlers(
    binaryMessenger: BinaryMessenger,
    api: QualitySelectorApi?,
) {
    // Without an api, this codec only builds channels whose handlers are cleared below.
    val codec = if (api != null) api.registrar.codec else CameraMessageCodec(4)
    run {
        val channel =
            BasicMessageChannel<Any?>(
                binaryMessenger,
                "dev.flutter.pigeon.camera_android_camerax.QualitySelector.from",
                codec,
            )
        if (api != null) {
            // The incoming message is ignored, and each call replies with the same wrapped error.
            channel.setMessageHandler { message, reply ->
                val wrapped = wrapError<Any>(NotEnabledError())
                reply.reply(wrapped)
            }
        } else {
            // Passing null removes any handler previously registered under this channel name.
            channel.setMessageHandler(null)
        }
    }
    run {
        val channel =
            BasicMessageChannel<Any?>(
                binaryMessenger,
                "dev.flutter.pigeon.camera_android_camerax.QualitySelector.fromOrderedList",
                codec,
            )
        if (api != null) {
            channel.setMessageHandler { message, reply ->
                val wrapped = wrapError<Any>(NotEnabledError())
                reply.reply(wrapped)
            }
        } else {
            channel.setMessageHandler(null)
        }
    }
    run {
        val channel =
            BasicMessageChannel<Any?>(
                binaryMessenger,
                "dev.flutter.pigeon.camera_android_camerax.QualitySelector.getResolution",
                codec,
            )
        if (api != null) {
            channel.setMessageHandler { message, reply ->
                val wrapped = wrapError<Any>(NotEnabledError())
                reply.reply(wrapped)
            }
        } else {
            channel.setMessageHandler(null)
        }
    }
}
