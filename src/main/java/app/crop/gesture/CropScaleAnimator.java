/*
 * A Runnable that animates a crop view's scale over 200 ms by reposting itself to the view each
 * frame, and type, set by the constructor, picks which of the two GestureCropImageView classes it
 * drives. It holds the view only weakly, so once the view has been collected the next run does
 * nothing and the animation ends.
 */
package app.crop.gesture;

import app.actions.EasingUtils;

import app.core2.EasingHelper;

import com.fenriro.sdk.core.ui.crop.GestureCropImageView;

import java.lang.ref.WeakReference;

public final class CropScaleAnimator implements Runnable {
    public final WeakReference viewRef;
    public final long startTimeMs;
    public final long durationMs;
    public final float startScale;
    public final float scaleDelta;
    public final float focusX;
    public final float focusY;
    public final int type;

    public CropScaleAnimator(GestureCropImageView view, float startScale, float scaleDelta,
                             float focusX, float focusY) {
        this.type = 0;
        this.viewRef = new WeakReference(view);
        // The start time is taken at construction, so elapsed time counts from when the animator
        // is built, not from its first run.
        this.startTimeMs = System.currentTimeMillis();
        this.durationMs = 200L;
        this.startScale = startScale;
        this.scaleDelta = scaleDelta;
        this.focusX = focusX;
        this.focusY = focusY;
    }

    public CropScaleAnimator(com.yalantis.ucrop.view.GestureCropImageView view, float startScale, float scaleDelta,
                             float focusX, float focusY) {
        this.type = 1;
        this.viewRef = new WeakReference(view);
        this.startTimeMs = System.currentTimeMillis();
        this.durationMs = 200L;
        this.startScale = startScale;
        this.scaleDelta = scaleDelta;
        this.focusX = focusX;
        this.focusY = focusY;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                GestureCropImageView view = (GestureCropImageView) this.viewRef.get();
                if (view != null) {
                    long now = System.currentTimeMillis();
                    long elapsed = now - this.startTimeMs;
                    long duration = this.durationMs;
                    // Elapsed time is capped at the duration, so ease is never asked for a time
                    // past the end even when a frame runs late.
                    float clampedElapsed = Math.min((float) duration, (float) elapsed);
                    float easedScale = EasingUtils.ease(clampedElapsed, this.scaleDelta, (float) this.durationMs);
                    // Before the end, each run applies one step and reposts. Once 200 ms have
                    // passed, no scale step is applied and h() runs instead.
                    if (clampedElapsed < (float) this.durationMs) {
                        float targetScale = this.startScale + easedScale;
                        if (targetScale <= view.L) {
                            // g takes a factor relative to the present scale, so the absolute
                            // target is divided by the current e(g). Targets above L are skipped,
                            // but the animation keeps reposting.
                            float relativeScale = targetScale / view.e(view.g);
                            view.g(relativeScale, this.focusX, this.focusY);
                        }
                        view.post(this);
                    } else {
                        view.h();
                    }
                }
                break;
            }
            case 1: {
                com.yalantis.ucrop.view.GestureCropImageView view =
                        (com.yalantis.ucrop.view.GestureCropImageView) this.viewRef.get();
                if (view != null) {
                    long now = System.currentTimeMillis();
                    long elapsed = now - this.startTimeMs;
                    long duration = this.durationMs;
                    float clampedElapsed = Math.min((float) duration, (float) elapsed);
                    float easedScale = EasingHelper.ease(clampedElapsed, this.scaleDelta, (float) this.durationMs);
                    if (clampedElapsed < (float) this.durationMs) {
                        float targetScale = this.startScale + easedScale;
                        // This view type takes the absolute target scale with the focus point,
                        // with no L-style cap, and the end calls k(true).
                        view.n(targetScale, this.focusX, this.focusY);
                        view.post(this);
                    } else {
                        view.k(true);
                    }
                }
                break;
            }
        }
    }
}
