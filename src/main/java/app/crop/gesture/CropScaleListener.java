/*
 * Routes ScaleGestureDetector callbacks by mode: crop views receive the scale factor, a
 * PinchZoomTarget receives an integer zoom level built up in shared static state, and TaskHolder
 * targets forward the factor and the gesture end to the player's input manager.
 */
package app.crop.gesture;

import app.core2.KotlinUtils;

import app.media5.TaskHolder;
import app.media5.TouchRouter;

import zoom.PinchZoomTarget;

import Tl.k_2;

import Ul.l;

import android.view.ScaleGestureDetector;

import com.fenriro.sdk.core.ui.crop.GestureCropImageView;

/**
 * Scale listener sharing the mode scheme. Here 0 and 2 are the two crop view types, 1 is a
 * PinchZoomTarget, and any other mode, including the default 3, expects a TaskHolder target.
 */
public final class CropScaleListener
    extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final int mode;
    public Object target;

    public CropScaleListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Default mode 3 leaves target unset, so it must be assigned before scaling starts.
     */
    public CropScaleListener() {
        this.mode = 3;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        switch (this.mode) {
            // Only mode 3 reports the Scale gesture end, and other TaskHolder modes handled by
            // onScale's default branch get no end signal.
            case 3: {
                TaskHolder holder = (TaskHolder) this.target;
                TouchRouter touchRouter = (TouchRouter) holder.state;
                touchRouter.player.getInputManager().onGestureEnded("Scale");
                super.onScaleEnd(detector);
                break;
            }

            default:
                super.onScaleEnd(detector);
                break;
        }
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        switch (this.mode) {
            case 2: {
                com.yalantis.ucrop.view.GestureCropImageView cropView =
                        (com.yalantis.ucrop.view.GestureCropImageView) this.target;
                float scaleFactor = detector.getScaleFactor();
                // Returning true tells the detector this step is consumed, so the next factor is
                // relative to this event.
                cropView.i(scaleFactor, cropView.w0, cropView.x0);
                return true;
            }

            case 1: {
                l.f(detector, "detector");
                float currentSpan = detector.getCurrentSpan();
                float previousSpan = detector.getPreviousSpan();
                float diff = currentSpan - previousSpan;
                PinchZoomTarget callback = (PinchZoomTarget) this.target;
                // KotlinUtils.pinchZoom is static, so every mode-1 listener shares one zoom level.
                // Half the span change is added and the result is clamped to 0..1000: from 10,
                // spreading the span from 200 to 240 px gives 30, and the callback receives 30
                // truncated to int.
                if (diff != 0.0f) {
                    float scale = 0.5f;
                    KotlinUtils.pinchZoom += scale * diff;
                    float maxZoom = 1000.0f;
                    float zoomLevel = Math.min(maxZoom, Math.max(KotlinUtils.pinchZoom, 0.0f));
                    KotlinUtils.pinchZoom = zoomLevel;
                    int intZoom = (int) zoomLevel;
                    Integer callbackArg = Integer.valueOf(intZoom);
                    ((k_2) callback.delegate).a(callbackArg);
                }
                return true;
            }

            case 0: {
                GestureCropImageView cropView = (GestureCropImageView) this.target;
                float scaleFactor = detector.getScaleFactor();
                cropView.g(scaleFactor, cropView.j0, cropView.k0);
                return true;
            }

            default: {
                TaskHolder holder = (TaskHolder) this.target;
                float scaleFactor = detector.getScaleFactor();
                TouchRouter touchRouter = (TouchRouter) holder.state;
                touchRouter.player.getInputManager().onScaleGesture(scaleFactor);
                // super returns false, so the detector keeps accumulating, and each later factor
                // in this branch stays relative to the start of the gesture.
                return super.onScale(detector);
            }
        }
    }
}
