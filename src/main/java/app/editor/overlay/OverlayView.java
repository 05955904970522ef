package app.editor.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view laid over another view at a relative position of its parent (0 to 1 on each axis, the
 * view's centre). The position can only be applied once the view and its parent are laid out.
 */
public class OverlayView extends View {
    /** Horizontal position of the centre, as a fraction of the parent's width. */
    public float relativeX = 0.5f;
    /** Vertical position of the centre, as a fraction of the parent's height. */
    public float relativeY = 0.5f;

    public OverlayView(Context context) {
        super(context);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves the view so that its centre sits at the relative position inside its parent. */
    public static void updatePosition(OverlayView view) {
        View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        view.setX(parent.getWidth() * view.relativeX - view.getWidth() / 2f);
        view.setY(parent.getHeight() * view.relativeY - view.getHeight() / 2f);
    }
}
