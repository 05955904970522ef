/*
 * A Runnable that moves, and optionally rescales, a crop view toward a target over a given
 * duration by reposting itself each frame, and type selects which GestureCropImageView class it
 * drives. Position follows a cubic ease-out while scale uses an easing helper, and the view's
 * current offset is read each frame so only the remaining distance is applied.
 */
package app.crop.gesture;

import app.actions.EasingUtils;

import app.core2.EasingHelper;

import com.fenriro.sdk.core.ui.crop.GestureCropImageView;

import android.graphics.Matrix;
import android.graphics.RectF;

import java.lang.ref.WeakReference;

public final class CropZoomAnimator implements Runnable {
    public final WeakReference viewRef;
    public final long durationMs;
    public final long startTimeMs;
    public final float startX;
    public final float startY;
    /**
     * targetX and targetY are total translations from the start offset, not absolute positions.
     */
    public final float targetX;
    public final float targetY;
    public final float startScale;
    public final float scaleDelta;
    /**
     * When true, only the translation is animated and the scale steps are skipped.
     */
    public final boolean keepScale;
    public final int type;

    public CropZoomAnimator(GestureCropImageView view, long duration,
                            float startX, float startY,
                            float targetX, float targetY,
                            float startScale, float scaleDelta,
                            boolean keepScale) {
        this.type = 0;
        this.viewRef = new WeakReference(view);
        this.durationMs = duration;
        this.startTimeMs = System.currentTimeMillis();
        this.startX = startX;
        this.startY = startY;
        this.targetX = targetX;
        this.targetY = targetY;
        this.startScale = startScale;
        this.scaleDelta = scaleDelta;
        this.keepScale = keepScale;
    }

    public CropZoomAnimator(com.yalantis.ucrop.view.GestureCropImageView view, long duration,
                            float startX, float startY,
                            float targetX, float targetY,
                            float startScale, float scaleDelta,
                            boolean keepScale) {
        this.type = 1;
        this.viewRef = new WeakReference(view);
        this.durationMs = duration;
        this.startTimeMs = System.currentTimeMillis();
        this.startX = startX;
        this.startY = startY;
        this.targetX = targetX;
        this.targetY = targetY;
        this.startScale = startScale;
        this.scaleDelta = scaleDelta;
        this.keepScale = keepScale;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                GestureCropImageView view = (GestureCropImageView) this.viewRef.get();
                if (view != null) {
                    Matrix matrix = view.g;
                    RectF imageRect = view.m;
                    // Elapsed time is clamped to the duration, so progress stays within 0..1.
                    long now = System.currentTimeMillis();
                    long elapsed = now - this.startTimeMs;
                    long duration = this.durationMs;
                    float clampedElapsed = Math.min((float) duration, (float) elapsed);
                    // This is a cubic ease-out: for progress p the curve is (p - 1)^3 + 1, so
                    // halfway at p 0.5 it gives 0.875 and p 1 gives exactly 1.
                    float t = clampedElapsed / (float) duration - 1.0f;
                    float easedProgress = t * t * t + 1.0f;
                    float targetPosX = 0.0f + this.targetX * easedProgress;
                    float targetPosY = 0.0f + this.targetY * easedProgress;
                    float easedScale = EasingUtils.ease(clampedElapsed, this.scaleDelta, (float) this.durationMs);
                    // When elapsed time reaches the duration, nothing is applied and the runnable
                    // is not reposted, so the last frame inside the duration is the final step.
                    if (clampedElapsed < (float) this.durationMs) {
                        float[] currentOffset = view.e;
                        // Moves only the gap between the eased target and the distance already
                        // covered: targetX 100 at 0.875 asks for 87.5, and with e[0] already 80
                        // past startX the step is 7.5.
                        float deltaX = ((currentOffset)[0] - this.startX);
                        float moveX = targetPosX - deltaX;
                        float deltaY = ((currentOffset)[1] - this.startY);
                        float moveY = targetPosY - deltaY;
                        // A zero step skips the matrix update and the setImageMatrix call.
                        if (moveX != 0.0f || moveY != 0.0f) {
                            matrix.postTranslate(moveX, moveY);
                            view.setImageMatrix(matrix);
                        }
                        if (!this.keepScale) {
                            // Scale is applied around the centre of rect m as a factor relative to
                            // e(matrix), and only while the target stays at or below L.
                            float targetScale = this.startScale + easedScale;
                            float centerX = imageRect.centerX();
                            float centerY = imageRect.centerY();
                            if (targetScale <= view.L) {
                                float relativeScale = targetScale / view.e(matrix);
                                view.g(relativeScale, centerX, centerY);
                            }
                        }
                        // Reposting stops once f(d) returns true, which can end the animation
                        // before the duration runs out.
                        if (!view.f(view.d)) {
                            view.post(this);
                        }
                    }
                }
                break;
            }
            case 1: {
                com.yalantis.ucrop.view.GestureCropImageView view =
                        (com.yalantis.ucrop.view.GestureCropImageView) this.viewRef.get();
                if (view != null) {
                    RectF imageRect = view.M;
                    long now = System.currentTimeMillis();
                    long elapsed = now - this.startTimeMs;
                    long duration = this.durationMs;
                    float clampedElapsed = Math.min((float) duration, (float) elapsed);
                    float t = clampedElapsed / (float) duration - 1.0f;
                    float easedProgress = t * t * t + 1.0f;
                    float targetPosX = 0.0f + this.targetX * easedProgress;
                    float targetPosY = 0.0f + this.targetY * easedProgress;
                    float easedScale = EasingHelper.ease(clampedElapsed, this.scaleDelta, (float) this.durationMs);
                    if (clampedElapsed < (float) this.durationMs) {
                        float[] currentOffset = view.e;
                        float deltaX = ((currentOffset)[0] - this.startX);
                        float moveX = targetPosX - deltaX;
                        float deltaY = ((currentOffset)[1] - this.startY);
                        float moveY = targetPosY - deltaY;
                        // This view type takes the translation step through j and the absolute
                        // scale through n about the centre of M, with no L-style cap.
                        view.j(moveX, moveY);
                        if (!this.keepScale) {
                            float targetScale = this.startScale + easedScale;
                            float centerX = imageRect.centerX();
                            float centerY = imageRect.centerY();
                            view.n(targetScale, centerX, centerY);
                        }
                        // Uses the same stop rule as type 0, but through h(d).
                        if (!view.h(view.d)) {
                            view.post(this);
                        }
                    }
                }
                break;
            }
        }
    }
}
