package app.camera.ui;

import android.graphics.PointF;
import android.os.Handler;
import android.view.View;

import app.camera5.FocusPoint;

/**
 * Keeps one fragment reference, fixed at construction for the holder's lifetime, and takes the
 * preview's gestures for it: pinch zooms, tap focuses.
 */
public final class CameraFragmentHolder {
    public final CameraFragment fragment;

    public CameraFragmentHolder(CameraFragment fragment) {
        this.fragment = fragment;
    }

    /** A pinch step: the zoom (0..1000) moves by the step's change of scale, 1.1 giving +100. */
    public final void onPinch(float scaleFactor) {
        CameraViewModel viewModel = fragment.getViewModel();
        viewModel.setCameraZoom(Math.round(viewModel.getZoomLevel() + (scaleFactor - 1f) * 1000f));
    }

    /** A tap asks the camera to focus there; the point carries the screen's size at tap time. */
    public final void onTap(PointF position) {
        View view = fragment.getView();
        Handler handler = fragment.getViewModel().getCameraHolder().getCamera().getRenderHandler();
        if (view != null && handler != null) {
            handler.sendMessage(handler.obtainMessage(12, new FocusPoint(position.x, position.y, view.getWidth(), view.getHeight())));
        }
    }

    /**
     * The preview's size and the space its controls take, read from the fragment's view; null
     * while the fragment has no view.
     */
    public final CameraLayoutMetrics getController() {
        View view = fragment.getView();
        if (view == null) {
            return null;
        }
        return new CameraLayoutMetrics(view.getWidth(), view.getHeight(), view.getPaddingBottom(), view.getPaddingTop());
    }

    /** A swipe on the preview: the camera screen gives it no action. */
    public final void onSwipe(int direction) {
    }
}
