package callbacks;

import android.view.View;

import animation3.AnimationDuration;
import app.gesture.GestureCallbacks;

/**
 * Moves and scales a view (targetView) inside its parent (parentView) as the gestures on it
 * arrive, keeping it within the parent's bounds. After each step the listener gets which parent
 * edges the view touches (an AnimationDuration: left, right, top, bottom); when the gesture ends it
 * gets no edges.
 */
public final class DecoderCallback implements GestureCallbacks {
    public View parentView;
    public View targetView;
    public Tl.k_2 listener;

    private float startX;
    private float startY;
    private float startRawX;
    private float startRawY;
    private boolean moving;
    private float startScale = 1f;

    @Override
    public void onStart() {
        View view = targetView;
        if (view == null) {
            return;
        }
        startX = view.getX();
        startY = view.getY();
        startScale = view.getScaleX();
        moving = false;
    }

    @Override
    public void onMove(float dx, float dy, float rawX, float rawY) {
        View view = targetView;
        View parent = parentView;
        if (view == null || parent == null) {
            return;
        }
        // The offsets come in the view's own coordinates, which shift as it moves; the screen
        // position of the drag's start is kept instead.
        if (!moving) {
            moving = true;
            startRawX = rawX - dx;
            startRawY = rawY - dy;
        }
        // The view scales around its centre, so its visible part is inset by half the size change.
        float insetX = view.getWidth() * (1f - view.getScaleX()) / 2f;
        float insetY = view.getHeight() * (1f - view.getScaleY()) / 2f;
        float minX = -insetX;
        float minY = -insetY;
        float maxX = parent.getWidth() - view.getWidth() + insetX;
        float maxY = parent.getHeight() - view.getHeight() + insetY;
        float x = clamp(startX + rawX - startRawX, minX, maxX);
        float y = clamp(startY + rawY - startRawY, minY, maxY);
        view.setX(x);
        view.setY(y);
        notifyEdges(new AnimationDuration(x <= minX, x >= maxX, y <= minY, y >= maxY));
    }

    @Override
    public void onMoveEnd() {
        moving = false;
        notifyEdges(new AnimationDuration(false, false, false, false));
    }

    @Override
    public void onScaleStart() {
        View view = targetView;
        if (view != null) {
            startScale = view.getScaleX();
        }
    }

    @Override
    public void onScale(float scale) {
        View view = targetView;
        if (view == null) {
            return;
        }
        // Never larger than the parent and never below a tenth of the view's size.
        float newScale = Math.max(0.1f, Math.min(startScale * scale, 1f));
        view.setScaleX(newScale);
        view.setScaleY(newScale);
    }

    @Override
    public void onScaleCancel() {
    }

    @Override
    public void onRotateStart() {
    }

    @Override
    public void onRotateEnd() {
    }

    @Override
    public void onRotate(float angle) {
    }

    @Override
    public void onClick() {
    }

    private void notifyEdges(AnimationDuration edges) {
        Tl.k_2 target = listener;
        if (target != null) {
            target.a(edges);
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
