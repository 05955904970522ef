package res;

import com.fenriro.sdk.veui.R;

/** Styleable attribute arrays of the V2 timeline container. */
public final class StyleableAttrs {
    public static final int[] TimelineContainerV2View = R.styleable.TimelineContainerV2View;

    private StyleableAttrs() {
    }
}
