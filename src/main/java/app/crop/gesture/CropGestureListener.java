/*
 * Routes Android gesture callbacks to one of several targets chosen by the mode int: 0 and 3 drive
 * the two GestureCropImageView types, 1 a TrackCutView timeline, 2 a DecoderCallback, and 4 a
 * TaskHolder whose TouchRouter forwards gestures to the player's input manager. Each callback
 * casts target according to mode and falls back to the SimpleOnGestureListener default for modes
 * it does not handle. Double taps on crop views build a CropScaleAnimator that the view stores and
 * posts to itself.
 */
package app.crop.gesture;

import app.editor2.TimeRangeListener;

import app.media5.TaskHolder;
import app.media5.TouchRouter;

import gestures.DecoderCallback;

import Tl.o_2;

import Ul.l;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.fenriro.sdk.core.ui.crop.GestureCropImageView;
import com.fenriro.sdk.core.ui.widget.TrackCutView;
import com.fenriro.sdk.types.Touch;

public final class CropGestureListener
    extends GestureDetector.SimpleOnGestureListener {

    /**
     * Selects the branch in every callback, and target must be of the type that branch casts to or
     * a ClassCastException follows.
     */
    public final int mode;
    public Object target;

    public CropGestureListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Sets mode 4 with no target, so target must be assigned before the first long press, fling,
     * double tap or double-tap event arrives.
     */
    public CropGestureListener() {
        this.mode = 4;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        switch (this.mode) {
            case 1: {
                l.f(event, "event");
                TrackCutView trackCutView = (TrackCutView) this.target;
                OverScroller overScroller = trackCutView.b;
                // A tap during a running fling stops it on the spot and passes the current scroll
                // position to b before the tap goes on.
                if (!overScroller.isFinished()) {
                    overScroller.forceFinished(true);
                    trackCutView.postInvalidateOnAnimation();
                    int scrollX = trackCutView.getScrollX();
                    trackCutView.b(scrollX, true);
                }
                // q0 is set true by a drag in onScroll and false by a fling, so a tap reports the
                // current time through a(scrollX) only when the last movement was a drag.
                if (trackCutView.q0) {
                    TimeRangeListener timeRangeListener = trackCutView.o0;
                    if (timeRangeListener != null) {
                        int scrollX = trackCutView.getScrollX();
                        long currentTime = trackCutView.a(scrollX);
                        timeRangeListener.onTimeChanged(currentTime);
                    }
                }
                // Returning true claims the touch, so the later scroll and fling events of this
                // gesture are handled here.
                return true;
            }

            default:
                break;
        }
        return super.onDown(event);
    }

    @Override
    public void onLongPress(MotionEvent event) {
        switch (this.mode) {
            case 4: {
                TaskHolder holder = (TaskHolder) this.target;
                TouchRouter touchRouter = (TouchRouter) holder.state;
                View targetView = (View) holder.handler;
                int pointerIndex = event.getActionIndex();
                int pointerId = event.getPointerId(pointerIndex);
                // collectTouches maps pointer ids, widened to long, to Touch objects, and a null
                // lookup means there is no touch for the pointer that fired, so the long press is
                // not forwarded.
                Touch touch = (Touch) TouchRouter.collectTouches(targetView, event).get((long) pointerId);
                if (touch != null) {
                    touchRouter.player.getInputManager().onLongTapGesture(touch);
                    touchRouter.longPressed = true;
                }
                super.onLongPress(event);
                break;
            }

            default:
                super.onLongPress(event);
                break;
        }
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2,
                           float velocityX, float velocityY) {
        switch (this.mode) {
            case 4: {
                TouchRouter touchRouter = (TouchRouter) ((TaskHolder) this.target).state;
                // Only the direction reaches the player: each component is reduced to -1, 0 or 1,
                // and Y is negated because screen Y grows downward, so an upward fling with
                // velocityY -800 gives dirY 1.
                float dirX = Math.signum(velocityX);
                float dirY = -Math.signum(velocityY);
                touchRouter.player.getInputManager().onSwipeGesture(dirX, dirY);
                // A fling whose last event is the finger lifting also closes the Swipe gesture.
                if (event2.getActionMasked() == MotionEvent.ACTION_UP) {
                    touchRouter.player.getInputManager().onGestureEnded("Swipe");
                }
                return super.onFling(event1, event2, velocityX, velocityY);
            }

            case 1: {
                l.f(event2, "event1");
                TrackCutView trackCutView = (TrackCutView) this.target;
                OverScroller overScroller = trackCutView.b;
                // Any fling still in progress is cancelled before a new one starts from the
                // current scroll position.
                overScroller.forceFinished(true);
                int startX = trackCutView.getScrollX();
                // Velocity is negated because the content scrolls opposite to the finger, so a
                // rightward fling moves scrollX toward 0. The range is 0 to H horizontally and
                // pinned at 0 vertically.
                int velocityInt = -(int) velocityX;
                overScroller.fling(startX, 0, velocityInt, 0, 0,
                                   trackCutView.H, 0, 0);
                trackCutView.postInvalidateOnAnimation();
                // Marks the last movement as a fling, so onDown skips its time report.
                trackCutView.q0 = false;
                return true;
            }

            default:
                break;
        }
        return super.onFling(event1, event2, velocityX, velocityY);
    }

    @Override
    public boolean onScroll(MotionEvent event1, MotionEvent event2,
                            float distanceX, float distanceY) {
        switch (this.mode) {
            case 3: {
                com.yalantis.ucrop.view.GestureCropImageView cropView =
                        (com.yalantis.ucrop.view.GestureCropImageView) this.target;
                // distanceX and distanceY are the previous position minus the current one, so
                // negating them gives the finger's movement for j.
                float dx = -distanceX;
                float dy = -distanceY;
                cropView.j(dx, dy);
                return true;
            }

            case 1: {
                l.f(event2, "e2");
                TrackCutView trackCutView = (TrackCutView) this.target;
                int currentScroll = trackCutView.getScrollX();
                // The proposed position is the current scrollX plus distanceX, clamped to 0..H.
                // For example, if i returns 130 and H is 120 the view scrolls to 120, and a
                // negative result becomes 0.
                int mathResult = Wl.a_2.i(currentScroll + distanceX);
                if (mathResult <= 0) {
                    mathResult = 0;
                }
                int scrollRange = trackCutView.H;
                if (mathResult > scrollRange) {
                    mathResult = scrollRange;
                }
                trackCutView.scrollTo(mathResult, 0);
                TimeRangeListener timeRangeListener = trackCutView.o0;
                if (timeRangeListener != null) {
                    long timeResult = trackCutView.a(mathResult);
                    timeRangeListener.onTimeChanged(timeResult);
                }
                trackCutView.q0 = true;
                return true;
            }

            case 0: {
                GestureCropImageView cropView = (GestureCropImageView) this.target;
                float dx = -distanceX;
                float dy = -distanceY;
                // The translation is applied on top of the view's existing matrix g, which is then
                // set back on the view, and zero movement skips both steps.
                Matrix matrix = cropView.g;
                if (dx != 0.0f || dy != 0.0f) {
                    matrix.postTranslate(dx, dy);
                    cropView.setImageMatrix(matrix);
                }
                return true;
            }

            default:
                break;
        }
        return super.onScroll(event1, event2, distanceX, distanceY);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        switch (this.mode) {
            case 2: {
                l.f(event, "event");
                DecoderCallback decoderCallback = (DecoderCallback) this.target;
                // The single-tap handler receives the event and its coordinates, and a tap is only
                // confirmed once the double-tap window has passed.
                o_2 actionHandler = (o_2) decoderCallback.tapAction;
                float touchX = event.getX();
                float touchY = event.getY();
                actionHandler.f(event, touchX, touchY);
                return true;
            }

            default:
                break;
        }
        return super.onSingleTapConfirmed(event);
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        switch (this.mode) {
            case 4: {
                TaskHolder holder = (TaskHolder) this.target;
                View targetView = (View) holder.handler;
                int pointerIndex = event.getActionIndex();
                int pointerId = event.getPointerId(pointerIndex);
                // Uses the same pointer-id lookup as onLongPress: when no Touch is found the
                // player is not told, but the default handler still runs.
                Touch touch = (Touch) TouchRouter.collectTouches(targetView, event).get((long) pointerId);
                if (touch != null) {
                    TouchRouter touchRouter = (TouchRouter) holder.state;
                    touchRouter.player.getInputManager().onDoubleTapGesture(touch);
                }
                return super.onDoubleTap(event);
            }

            case 2: {
                l.f(event, "e");
                ((Tl.a_2) ((DecoderCallback) this.target).doubleTapAction).d();
                return true;
            }

            case 3: {
                com.yalantis.ucrop.view.GestureCropImageView cropView =
                        (com.yalantis.ucrop.view.GestureCropImageView) this.target;
                // Each double tap multiplies the current scale by the B0-th root of o0/p0, so B0
                // taps step from p0 up to o0. With o0 8, p0 1 and B0 3 the factor is 2: scale 2
                // becomes 4, while scale 6 gives 12, which is clamped to 8.
                float exponent = 1.0f / cropView.B0;

                float ratio = cropView.o0 / cropView.p0;
                double powered = Math.pow(ratio, exponent);

                float deltaScale = cropView.g(cropView.g) * (float) powered;

                float touchX = event.getX();
                float touchY = event.getY();
                float maxScale = cropView.o0;

                float clampedScale = deltaScale > maxScale ? maxScale : deltaScale;

                float currentScale = cropView.g(cropView.g);
                float scaleDelta = clampedScale - currentScale;

                CropScaleAnimator animator = new CropScaleAnimator(cropView,
                                                                   currentScale, scaleDelta, touchX, touchY);
                // The animator gets the starting scale and the change rather than the absolute
                // target, is kept in n0, and is posted so it runs on the view's UI thread.
                cropView.n0 = animator;

                cropView.post(cropView.n0);
                return super.onDoubleTap(event);
            }

            case 0: {
                GestureCropImageView cropView = (GestureCropImageView) this.target;

                // Uses the same stepping as mode 3, with l0 steps between M and L, where L is also
                // the cap, and the animator is stored in H before posting.
                float exponent = 1.0f / cropView.l0;

                float ratio = cropView.L / cropView.M;
                double powered = Math.pow(ratio, exponent);

                float deltaScale = cropView.e(cropView.g) * (float) powered;

                float touchX = event.getX();
                float touchY = event.getY();
                float maxScale = cropView.L;

                float clampedScale = deltaScale > maxScale ? maxScale : deltaScale;

                float currentScale = cropView.e(cropView.g);
                float scaleDelta = clampedScale - currentScale;

                CropScaleAnimator animator = new CropScaleAnimator(cropView,
                                                                   currentScale, scaleDelta, touchX, touchY);
                cropView.H = animator;

                cropView.post(cropView.H);
                return super.onDoubleTap(event);
            }

            default:
                break;
        }
        return super.onDoubleTap(event);
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        switch (this.mode) {
            case 4: {
                int actionMasked = event.getActionMasked();
                // onDoubleTapEvent sees the down, moves and up of the second tap, and only the up
                // ends the DoubleTap gesture.
                if (actionMasked == MotionEvent.ACTION_UP) {
                    TouchRouter touchRouter = (TouchRouter) ((TaskHolder) this.target).state;
                    touchRouter.player.getInputManager().onGestureEnded("DoubleTap");
                }
                return super.onDoubleTapEvent(event);
            }

            default:
                break;
        }
        return super.onDoubleTapEvent(event);
    }
}
