package X;

/**
 * An aspect-ratio strategy (androidx.camera.core.resolutionselector.AspectRatioStrategy): a is
 * the preferred ratio (-1 default, 0 for 4:3, 1 for 16:9), b the fallback rule
 * (0 none, 1 auto). c and d are the 4:3 and 16:9 strategies with automatic fallback.
 */
public final class AspectRatioStrategy {
    public static final AspectRatioStrategy c = new AspectRatioStrategy(0, 1);
    public static final AspectRatioStrategy d = new AspectRatioStrategy(1, 1);

    public final int a;
    public final int b;

    public AspectRatioStrategy(int preferredAspectRatio, int fallbackRule) {
        this.a = preferredAspectRatio;
        this.b = fallbackRule;
    }
}
