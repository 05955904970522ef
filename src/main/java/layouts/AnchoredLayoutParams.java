package layouts;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout params whose top and start edges can be anchored to a view id (0 is the
 * parent), as the weatherman overlay places its view at its initial size.
 */
public final class AnchoredLayoutParams extends ConstraintLayout.LayoutParams {

    public AnchoredLayoutParams(int width, int height) {
        super(width, height);
    }

    public final int getTopAnchor() {
        return topToTop;
    }

    public final void setTopAnchor(int id) {
        topToTop = id;
    }

    public final int getStartAnchor() {
        return startToStart;
    }

    public final void setStartAnchor(int id) {
        startToStart = id;
    }
}
