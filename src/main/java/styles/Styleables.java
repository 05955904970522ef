package styles;

import com.fenriro.sdk.veui.R;

/** Styleable attribute arrays of the cover thumbnail picker. */
public final class Styleables {
    public static final int[] thumbnailPickerView = R.styleable.ThumbnailPickerView;

    private Styleables() {
    }
}
