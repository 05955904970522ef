/*
 * Turns drag, scale, rotate and tap gestures on one ImageView of a BoardView into view transforms
 * and EditCallback reports. onStart marks the board as recording, makes this view current and
 * remembers its starting scale. onMove, onScale and onRotate change the view, and onMove also
 * tests the drag-to-delete area. onMoveEnd then either removes the view or commits its new
 * coordinates. The board's animatedAlpha field is shared state holding the view's scale while it
 * hovers over the delete area, and reports go out only when a callback is set and the view maps to
 * an effect.
 */
package app.editor.overlay;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.editor.effects.FloatFormatter;
import viewport.Viewport;
import app.gesture.GestureCallbacks;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import effects.CaptionEffect;
import effects.DrawEffect;
import effects.OverlayEffect2;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import math.MathUtils;

public final class ObjectGestureHandler implements GestureCallbacks {
    public final BoardView boardView;
    public final ImageView view;
    public float initialScale;
    public boolean inTarget;

    public ObjectGestureHandler(BoardView boardView, ImageView view) {
        this.boardView = boardView;
        this.view = view;
    }

    @Override
    public final void onMove(float f, float f2, float f3, float f4) {
        ImageView imageView = this.view;
        BoardView boardView = this.boardView;
        float[] offset = new float[]{f, f2};
        // mapVectors applies the view's rotation and scale but not its translation, so it turns
        // the delta from the view's own frame into the parent's.
        imageView.getMatrix().mapVectors(offset);
        imageView.setX(imageView.getX() + offset[0]);
        imageView.setY(imageView.getY() + offset[1]);
        // f3 and f4 are rounded to whole pixels because the delete Rect holds only int bounds.
        int roundToInt = MathUtils.roundToInt(f3);
        int roundToInt2 = MathUtils.roundToInt(f4);
        float f5;
        boolean z = boardView.supportsDragToDelete && ((Rect) ((Lazy) boardView.j).getValue()).contains(roundToInt, roundToInt2);
        if (z) {
            // The scale is saved only on entry, so the original survives the whole hover. Inside
            // the area the scale becomes min(0.25, saved × 75): a saved 1.0 gives 0.25 and a saved
            // 0.002 gives 0.15.
            if (boardView.animatedAlpha == null) {
                boardView.animatedAlpha = Float.valueOf(imageView.getScaleX());
            }
            Float f6 = boardView.animatedAlpha;
            f5 = Math.min(0.25f, (f6 != null ? f6.floatValue() : 0.0f) * 75.0f);
        } else {
            // On leaving the area the saved scale is restored and cleared; with nothing saved, the
            // scale stays as it is.
            Float f7 = boardView.animatedAlpha;
            if (f7 == null) {
                f5 = imageView.getScaleX();
            } else {
                f5 = f7;
            }
            boardView.animatedAlpha = null;
        }
        imageView.setScaleX(f5);
        imageView.setScaleY(f5);
        this.inTarget = z;
        Viewport viewport = boardView.getViewPort();
        // Position and scale are already applied by the time a missing viewport cuts the report
        // short.
        if (viewport == null) {
            Log.w("BoardView", "onMove: screenviewport is unknown", null);
            return;
        }
        OverlayEffect2 effect = this.boardView.getEffect(imageView);
        if (effect != null) {
            EditCallback editCallback = boardView.getCallback();
            if (editCallback != null) {
                editCallback.onEditMove(effect, this.computeCoordinates(viewport), this.inTarget);
            }
        }
    }

    @Override
    public final void onScaleCancel() {
        // Scale end, rotate start, rotate end and scale start all make this same call with true;
        // only onMoveEnd passes false.
        BoardView.b(this.boardView, true);
    }

    @Override
    public final void onRotateStart() {
        BoardView.b(this.boardView, true);
    }

    @Override
    public final void onRotateEnd() {
        BoardView.b(this.boardView, true);
    }

    @Override
    public final void onScaleStart() {
        BoardView.b(this.boardView, true);
    }

    @Override
    public final void onRotate(float f) {
        ImageView imageView = this.view;
        imageView.setRotation(imageView.getRotation() + f);
    }

    @Override
    public final void onStart() {
        BoardView boardView = this.boardView;
        boardView.setRecordingState(true);
        ImageView view = this.view;
        boardView.imageView = view;
        OverlayEffect2 effect = this.boardView.getEffect(view);
        if (effect != null) {
            EditCallback editCallback = boardView.getCallback();
            if (editCallback != null) {
                editCallback.onEditStart(effect);
            }
        }
        BoardView.b(boardView, true);
        this.inTarget = false;

        // The delete icon is raised after the view, so it stays drawn above the dragged object.
        view.bringToFront();
        boardView.getDeleteIcon().bringToFront();

        // This is the baseline for computeCoordinates, which keeps this value when the scale has
        // barely changed.
        this.initialScale = view.getScaleX();

    }

    @Override
    public final void onMoveEnd() {
        BoardView boardView2 = this.boardView;
        boardView2.setRecordingState(false);
        boardView2.imageView = null;
        BoardView.b(boardView2, false);
        boolean inTarget = this.inTarget;
        ImageView imageView = this.view;
        // When the view is dropped in the delete area, it leaves the board and the saved hover
        // scale is discarded before onEditRemove.
        if (inTarget) {
            boardView2.removeView(imageView);
            boardView2.animatedAlpha = null;
            OverlayEffect2 effect = this.boardView.getEffect(imageView);
            if (effect != null) {
                EditCallback editCallback = boardView2.getCallback();
                if (editCallback != null) {
                    editCallback.onEditRemove(effect);
                    return;
                }
            }
        } else {
            Viewport viewport = boardView2.getViewPort();
            if (viewport != null) {
                OverlayEffect2 effect2 = this.boardView.getEffect(imageView);
                if (effect2 != null) {
                    EditCallback editCallback2 = boardView2.getCallback();
                    if (editCallback2 != null) {
                        editCallback2.onEditCommit(effect2, this.computeCoordinates(viewport));
                    }
                }
                // Reset only after a commit with a viewport. With no viewport, initialScale keeps
                // its gesture value and nothing is reported.
                this.initialScale = 0.0f;
                return;
            }
        }
    }

    @Override
    public final void onScale(float f) {
        View view = this.view;
        Pair pair2;
        // The limits depend on the effect type: captions stay within 0.05 to 4 and other effects
        // within 0.2 to 10. A caption at scale 3 pinched by 2 becomes 4, not 6.
        if (this.boardView.getEffect(view) instanceof CaptionEffect) {
            pair2 = new Pair(Float.valueOf(0.05f), Float.valueOf(4.0f));
        } else {
            pair2 = new Pair(Float.valueOf(0.2f), Float.valueOf(10.0f));
        }
        float floatValue = ((Number) pair2.getFirst()).floatValue();
        float floatValue2 = ((Number) pair2.getSecond()).floatValue();
        float max = Math.max(floatValue, Math.min(view.getScaleX() * f, floatValue2));
        view.setScaleX(max);
        view.setScaleY(max);
    }

    @Override
    public final void onClick() {
        BoardView boardView = this.boardView;
        OverlayEffect2 effect = this.boardView.getEffect(this.view);
        if (effect != null) {
            EditCallback editCallback = boardView.getCallback();
            if (editCallback != null) {
                editCallback.onEditEnd(effect);
            }
        }
    }

    /**
     * For a DrawEffect the scale is converted to canvas units. With a canvas 1080 wide and a
     * viewport 540 wide the ratio is 2; a scale of 1.005 against an initial 1.0 differs by under
     * 0.01, so 1.0 is used and the value is 2.0. Other effects pass the view scale as it is, and
     * the result is rounded to four decimals.
     */
    public final ObjectEffectCoordinatesParams computeCoordinates(Viewport viewport) {
        View view = this.view;
        boolean z = this.boardView.getEffect(view) instanceof DrawEffect;
        BoardView boardView = this.boardView;
        float value;
        if (z) {
            EditCallback editCallback = boardView.getCallback();
            if (editCallback == null) {
                // A draw effect with no callback throws here, because the canvas size comes from
                // the callback.
                throw new IllegalStateException("Callback must not be null");
            }
            float ratio = (float) editCallback.getCanvasSize().getWidth() / viewport.width;
            value = (Math.abs(view.getScaleX() - this.initialScale) > 0.01f ? view.getScaleX() : this.initialScale) * ratio;
        } else {
            value = view.getScaleX();
        }
        float four = FloatFormatter.roundToFourDecimals(value);
        float scaleX = view.getScaleX();
        float initialScale = this.initialScale;
        String result = new StringBuilder("updateCoordinates result = ").append(four).append(", view = ").append(scaleX)
                .append(", initial = ").append(initialScale).toString();
        Intrinsics.checkNotNullParameter(result, "message");

        // The rounded value and the raw view scale are both passed, along with whether the effect
        // is a drawing.
        return boardView.calculateNewCoordinatesParams(viewport, view.getWidth(), view.getHeight(), view.getX(), view.getY(), four, view.getRotation(), z, view.getScaleX());

    }

}
