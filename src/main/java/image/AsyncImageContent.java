/*
 * Holds every argument of one remote image and, when Compose calls it with a box scope, a composer
 * and a change mask, draws that image through AsyncImageBody.show or skips the group. The stored
 * values are handed over unchanged on each call, so one instance draws the same image every time
 * it runs. The three arguments arrive untyped and are cast here; passing other types throws
 * ClassCastException.
 */
package image;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import dj.StripeImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The content of a remote image's box: the image as AsyncImageBody loads and draws it. */
public final class AsyncImageContent implements Function3 {
    public final String url;
    public final StripeImageLoader imageLoader;
    public final boolean flag;
    public final Painter painter;
    public final Function3 loadingContent;
    public final Function3 errorContent;
    public final Modifier modifier;
    public final String contentDescription;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final ColorFilter colorFilter;

    public AsyncImageContent(String url, StripeImageLoader imageLoader, boolean flag, Painter painter, Function3 loadingContent, Function3 errorContent,
            Modifier modifier, String contentDescription, Alignment alignment, ContentScale contentScale, ColorFilter colorFilter) {
        this.url = url;
        this.imageLoader = imageLoader;
        this.flag = flag;
        this.painter = painter;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skipping needs bits 0, 1 and 4 of the mask to read exactly 18 and the composer to allow
        // it. For example, changed 18 gives 18 & 19 = 18 and skips. Changed 19, or any value with
        // bit 0 set, never equals 18 and draws.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Two zero masks follow the scope and composer.
            AsyncImageBody.show(this.url, this.imageLoader, this.painter, this.loadingContent, this.errorContent, this.modifier,
                    this.contentDescription, this.alignment, this.contentScale, this.colorFilter, scope, composer, 0, 0);
        }
        // Both branches end here, since the Kotlin function must return Unit.
        return Unit.INSTANCE;
    }
}
