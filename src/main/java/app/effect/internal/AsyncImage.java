/*
 * Renders an image from a url through a StripeImageLoader as a Compose function that can skip or
 * restart itself. It folds each argument's change state into the dirty and dirty1 bit masks and
 * swaps in a default for any argument flagged in defaults. It then hands every value to
 * AsyncImageContent, wrapped as a composable lambda. When the composer returns a restart scope,
 * AsyncImageRestart receives the same arguments so the call can be replayed.
 */
package app.effect.internal;

import S0.ComposableLambdas;
import kotlin.jvm.functions.Function3;
import Ul.l;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.ColorFilter;
import dj.StripeImageLoader;
import androidx.compose.ui.graphics.painter.Painter;
import image.AsyncImageContent;
import image.AsyncImageDefaults;
import image.AsyncImageRestart;
import t1.ContentScales;
import androidx.compose.ui.layout.ContentScale;

public abstract class AsyncImage {
    public static final void asyncImage(String url, StripeImageLoader imageLoader, String contentDescription, androidx.compose.ui.Modifier modifier, ContentScale contentScale, ColorFilter colorFilter, Painter painter, androidx.compose.ui.Alignment alignment, boolean flag, Function3 actionHandler, Function3 actionHandler2, Composer composer, int changed, int changed1, int defaults) {
        Painter restartPainter;
        l.f(url, "url");
        l.f(imageLoader, "imageLoader");
        Composer groupComposer = composer.startRestartGroup(-957894735);
        int dirty = changed;
        // Each parameter owns a slot of bits in dirty. When the caller passed no change state for
        // it, the composer is asked, and the slot gets the changed value (4 for url) or the
        // unchanged value (2).
        if ((changed & 6) == 0) {
            dirty |= groupComposer.changed(url) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= groupComposer.changedInstance(imageLoader) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            dirty |= groupComposer.changed(contentDescription) ? 256 : 128;
        }
        if ((dirty & 3072) == 0) {
            dirty |= groupComposer.changed(modifier) ? 2048 : 1024;
        }
        // A set bit in defaults marks the argument as omitted, so its slot is filled directly and
        // no comparison is made. contentScale uses defaults bit 16 and slot value 24576.
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= groupComposer.changed(contentScale) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= groupComposer.changed(colorFilter) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= groupComposer.changedInstance(painter) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= groupComposer.changed(alignment) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= groupComposer.changed(flag) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((805306368 & changed) == 0) {
            dirty |= groupComposer.changedInstance(actionHandler) ? 536870912 : 268435456;
        }
        // actionHandler2 does not fit in dirty, so its state goes in the first slot of dirty1,
        // read from changed1.
        int dirty1 = changed1;
        if ((defaults & 1024) != 0) {
            dirty1 = 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 |= groupComposer.changedInstance(actionHandler2) ? 4 : 2;
        }
        // The body is skipped only when the caller's force bit 0 is clear, no slot reports a
        // change, and the composer allows skipping. For example, a new url puts 4 in its slot and
        // leaves bit 1 clear, so the masked value differs from 306783378 and the body runs.
        if ((306783379 & dirty) != 306783378 || (dirty1 & 3) != 2 || !groupComposer.getSkipping()) {
            ContentScale contentScale2 = (defaults & 16) != 0 ? ContentScales.b : contentScale;
            ColorFilter colorFilter2 = (defaults & 32) != 0 ? null : colorFilter;
            Painter painter2 = (defaults & 64) != 0 ? null : painter;
            androidx.compose.ui.Alignment alignment2 = (defaults & 128) != 0 ? W0.Alignments.e : alignment;
            boolean flag2 = (defaults & 256) != 0 ? false : flag;
            Function3 actionHandler3 = (defaults & 512) != 0 ? AsyncImageDefaults.actionHandler : actionHandler;
            Function3 actionHandler4 = (defaults & 1024) != 0 ? AsyncImageDefaults.actionHandler2 : actionHandler2;
            v0.c_2.a(null, null, ComposableLambdas.b(1080821659, new AsyncImageContent(url, imageLoader, flag2, painter2, actionHandler3, actionHandler4, modifier, contentDescription, alignment2, contentScale2, colorFilter2), groupComposer), groupComposer, 3072, 7);
            // Writing the resolved values back into the parameters makes the restart scope capture
            // the defaults actually used.
            alignment = alignment2;
            flag = flag2;
            actionHandler = actionHandler3;
            actionHandler2 = actionHandler4;
            contentScale = contentScale2;
            colorFilter = colorFilter2;
            restartPainter = painter2;
        } else {
            groupComposer.skipToGroupEnd();
            restartPainter = painter;
        }
        ScopeUpdateScope endRestartGroup = groupComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The original changed, changed1 and defaults masks are passed on, so a replayed call
            // recomputes its dirty bits from the caller's view.
            AsyncImageRestart restart = new AsyncImageRestart(url, imageLoader, contentDescription, modifier, contentScale, colorFilter, restartPainter, alignment, flag, actionHandler, actionHandler2, changed, changed1, defaults);
            endRestartGroup.updateScope(restart);
        }
    }
}
