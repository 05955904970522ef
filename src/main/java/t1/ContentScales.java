package t1;

import androidx.compose.ui.layout.ContentScale;

/** Compose's content scales (ContentScale.Companion) under their short names: a Crop, b Fit. */
public final class ContentScales {
    public static final ContentScale a = ContentScale.Companion.getCrop();
    public static final ContentScale b = ContentScale.Companion.getFit();

    private ContentScales() {
    }
}
