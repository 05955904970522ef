package ai.clipping2;

import kotlin.Unit;

/** The progress callbacks of the AI clipping screen's icon scale animations: they do nothing. */
public final class ScaleInterpolators {
    public static final Tl.k_2 primary = running -> Unit.INSTANCE;
    public static final Tl.k_2 secondary = running -> Unit.INSTANCE;

    private ScaleInterpolators() {
    }
}
