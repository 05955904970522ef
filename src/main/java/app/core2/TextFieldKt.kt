/*
 * Wraps textFieldContent so that it uses its own text selection colours, a fixed 12 dp rounded
 * shape and a lower alpha when disabled. Alongside it, an l0_2 can be wrapped into a
 * MultiPlatformHandler, and a SuspendLambdaDispatch block over such a handler can be raced against
 * a timeout. A timeout or a null value becomes a failed Result whose message comes from the given
 * callback.
 */
package app.core2

import B0.KeyboardOptions
import B0.n0_2
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.platform.MultiPlatformHandler
import app.storage.SuspendLambdaDispatch
import app.ui.CompletionLocals
import kotlinx.coroutines.withTimeoutOrNull
import rn.l0_2
import kotlin.time.Duration

@Composable
fun TextField(
    value: String,
    enabled: Boolean,
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    isLoading: Boolean = false,
    textStyle: n0_2,
    shape: KeyboardOptions = KeyboardOptions.d,
    label: @Composable () -> Unit,
    interactionSource: VisualTransformation = VisualTransformation.None,
    trailingIcon: (@Composable () -> Unit)? = null,
    multiLine: (@Composable () -> Unit)? = null
) {
    val alpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled
    // Selection handles and highlights take CompletionLocals colours only inside this subtree,
    // replacing the ambient LocalTextSelectionColors.
    CompositionLocalProvider(LocalTextSelectionColors provides CompletionLocals.textSelectionColors()) {
        // Arguments are positional, so their order must follow textFieldContent's parameter list;
        // swapping same-typed ones, such as the two optional composable slots, would still
        // compile.
        textFieldContent(
            modifier, alpha,
            RoundedCornerShape(12.dp),
            value, onValueChange, enabled, label,
            multiLine, trailingIcon, isLoading, textStyle, shape)
    }
}

fun l0_2<*>.toSource(): MultiPlatformHandler {
    return MultiPlatformHandler(this, 14)
}


suspend fun awaitWithTimeout(
    source: MultiPlatformHandler,
    ms: Duration,
    errorInfoProvider: EmptyCallback
): Result<Any?> {
    // withTimeoutOrNull gives null once ms elapses, so a timeout and a block that itself yields
    // null both land in the failure branch.
    val result: Any? = withTimeoutOrNull(ms, SuspendLambdaDispatch(source, null, 26) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    // A block yielding 5 gives Result.success(5); the message is cast to String, so a non-String
    // value throws instead of producing the failure.
    return result?.let { Result.success(it) }
        ?: Result.failure(IllegalStateException(errorInfoProvider.message() as String))
}
