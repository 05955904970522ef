/*
 * Keeps the arguments of one AsyncImage.asyncImage call together with its change masks and
 * defaults mask, so Compose can run that call again by invoking this with a composer. Each invoke
 * repeats the call with the same stored values. Of those values, only the first change mask is
 * altered, by setting its bit 0.
 */
package image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import app.effect.internal.AsyncImage;

import dj.StripeImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

/** Recomposes a remote image with the arguments and masks of the call being restarted. */
public final class AsyncImageRestart implements Function2 {
    public final String url;
    public final StripeImageLoader imageLoader;
    public final String contentDescription;
    public final Modifier modifier;
    public final ContentScale contentScale;
    public final ColorFilter colorFilter;
    public final Painter painter;
    public final Alignment alignment;
    public final boolean flag;
    public final Function3 loadingContent;
    public final Function3 errorContent;
    /**
     * changed and changed1 carry the original call's two change masks, and defaults carries its
     * defaults mask; all three are replayed on every invoke.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public AsyncImageRestart(String url, StripeImageLoader imageLoader, String contentDescription, Modifier modifier, ContentScale contentScale,
            ColorFilter colorFilter, Painter painter, Alignment alignment, boolean flag, Function3 loadingContent, Function3 errorContent,
            int changed, int changed1, int defaults) {
        this.url = url;
        this.imageLoader = imageLoader;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
        this.painter = painter;
        this.alignment = alignment;
        this.flag = flag;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Bit 0 of the first mask is set, so 6 becomes 7, while changed1 and defaults pass as
        // stored. The composer argument is cast to Composer, so any other type throws
        // ClassCastException.
        AsyncImage.asyncImage(this.url, this.imageLoader, this.contentDescription, this.modifier, this.contentScale, this.colorFilter,
                this.painter, this.alignment, this.flag, this.loadingContent, this.errorContent, (Composer) composerArg,
                d_2.W(this.changed | 1), d_2.W(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
