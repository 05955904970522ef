package binding;

import android.view.View;

/** The views of a scrolling timeline frame: the scroll indicators and the shadows at both ends. */
public final class CachedVerification {
    public final View topIncrementIndicatorView;
    public final View bottomIncrementIndicatorView;
    public final View topShadowView;
    public final View bottomShadowView;

    public CachedVerification(View topIncrementIndicatorView, View bottomIncrementIndicatorView, View topShadowView,
            View bottomShadowView) {
        this.topIncrementIndicatorView = topIncrementIndicatorView;
        this.bottomIncrementIndicatorView = bottomIncrementIndicatorView;
        this.topShadowView = topShadowView;
        this.bottomShadowView = bottomShadowView;
    }
}
