package app.editor.effects;

import com.fenriro.sdk.core.AspectRatio;

public final class AspectRatioDefaults {
    /**
     * Returns a new instance on every call. 1.25 is a 5:4 ratio.
     */
    public static FixedAspectRatio defaultFixedRatio() {
        return new FixedAspectRatio(new AspectRatio(1.25d));
    }
}
