/*
 * Draws a full-width rounded row with a tinted icon, a message that fills the spare width and a
 * clickable action label, fading the row when disabled. It also offers a suspend helper that runs
 * a VerificationCoroutine block in a given context and hands back what it returns as a Result. The
 * helper and the composable do not call each other.
 */
package app.core2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import actions.ActionHandler
import kotlinx.coroutines.withContext
import verification.VerificationCoroutine
import kotlin.coroutines.CoroutineContext

@Composable
fun IconLabelButton(
    enabled: Boolean,
    buttonLabel: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    message: String = stringResource(2131952880)
) {
    val alpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled
    // Because background comes before alpha in the chain, the rounded background stays fully
    // opaque and only the icon and texts fade.
    Row(
        modifier = modifier
            .fillMaxWidth(1.0f)
            .background(appColors().background, RoundedCornerShape(12.dp))
            .alpha(alpha)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(2131231916),
            contentDescription = null,
            colorFilter = ColorFilter.tint(appColors().iconTint)
        )
        // Weight 1 makes the message take all width left over after the icon and label, which
        // pushes the label to the trailing edge.
        Text(
            text = message,
            modifier = Modifier.weight(1.0f),
            style = appTypography().body
        )
        // Only the label takes clicks; with enabled false, clickable ignores taps, so a disabled
        // row still shows the label but onButtonClick never runs.
        Text(
            text = buttonLabel,
            modifier = Modifier.clickable(enabled = enabled, onClick = onButtonClick),
            color = appColors().actionText,
            style = appTypography().button
        )
    }
}


suspend fun awaitResult(
    taskLock: CoroutineContext,
    handler: ActionHandler,
    currentTimeHandler: Function2<Any?, Any?, Any?>
): Result<Any?> {
    // Suspends until the VerificationCoroutine block finishes in taskLock's context; if that block
    // returns something other than a Result, the cast below throws ClassCastException.
    val response = withContext(taskLock, VerificationCoroutine(currentTimeHandler, handler, null, 4))
    return response as Result<Any?>
}
