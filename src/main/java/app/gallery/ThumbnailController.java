/*
 * Drives an image frame's icon and animation from camera option states and recording events,
 * drawing into thumbnailView. renderState and renderEvent each set an image resource, then start
 * an animation given an action built from primaryAction, secondaryAction or a callback into this
 * controller. All drawing is skipped while thumbnailView is null. Any state or event these methods
 * do not handle throws IllegalResultException.
 */
package app.gallery;

import app.animation.AnimatedImageFrame;
import app.animation.ToggleCallback;
import app.camera3.CameraOption;
import app.camera3.DefaultOption;
import app.camera3.StartRecord;
import app.camera3.StopRecord;
import app.captions.WrappingTask;
import camerastate.CameraOptionState;
import app.core2.PatternMatchesKt;
import media.Holder;
import app.ui.callbacks.DispatchingCallback;

import defaults.EmptyCallback;
import errors.IllegalResultException;
import functions.Callback;
import functions.Function0;

import androidx.appcompat.widget.AppCompatImageView;

public final class ThumbnailController implements Holder {
    /**
     * Run by ActionRunner kinds 0 and 1 from READY and DONE. The runner reads it when it executes,
     * not when it is created, so it can be assigned after rendering.
     */
    public Function0 primaryAction;
    /**
     * Run by the ActionRunner with kind 2, created for a StartRecord event with time left.
     */
    public Function0 secondaryAction;
    public AnimatedImageFrame thumbnailView;
    public Callback resultCallback;

    /**
     * Compares states with equals, so the match is by value. IDLE and READY share one icon, but
     * only READY also starts an animation, given a LazyAction kind 9 that runs primaryAction.
     */
    public final void renderState(CameraOptionState option) {
        AnimatedImageFrame frame = thumbnailView;
        if (option.equals(CameraOption.IDLE)) {
            if (frame != null) {
                frame.imageView.setImageResource(2131230914);
                return;
            }
        } else if (option.equals(CameraOption.READY)) {
            if (frame != null) {
                frame.imageView.setImageResource(2131230914);
                AnimatedImageFrame.startAnimationOrDefault(frame, frame.imageView, new LazyAction(new ActionRunner(this, 0), 9), 2);
                return;
            }
        } else if (option.equals(CameraOption.PROCESSING)) {
            if (frame != null) {
                frame.imageView.setImageResource(2131230915);
                // PROCESSING passes null in place of an action and uses code 6 instead of 2.
                AnimatedImageFrame.startAnimationOrDefault(frame, frame.imageView, null, 6);
                return;
            }
        } else if (option.equals(CameraOption.DONE)) {
            if (frame != null) {
                // DONE also leads to primaryAction, but through a WrappingTask rather than a
                // LazyAction.
                ActionRunner runner = new ActionRunner(this, 1);
                AppCompatImageView view = frame.imageView;
                view.setImageResource(2131230916);
                AnimatedImageFrame.startAnimationOrDefault(frame, view, new WrappingTask(runner, 2), 2);
            }
        } else if (option.equals(CameraOption.DONE_DISABLED)) {
            if (frame != null) {
                AppCompatImageView imageView = frame.imageView;
                imageView.setImageResource(2131230916);
                // DONE_DISABLED shows the DONE icon with an EmptyCallback in place of the runner,
                // so primaryAction is not reached.
                AnimatedImageFrame.startAnimationOrDefault(frame, imageView, new WrappingTask(new EmptyCallback(14), 2), 2);

            }
        } else {
            // Any other CameraOptionState throws, so a new state needs its own branch here.
            throw new IllegalResultException(0);
        }
    }

    public final void renderEvent(PatternMatchesKt event) {
        if (event instanceof DefaultOption) {
            AnimatedImageFrame frame = thumbnailView;
            if (frame != null) {
                frame.imageView.setImageResource(2131231480);
            }
        } else if (event instanceof StartRecord) {
            // A zero or negative available duration leaves the frame untouched; for example, 0 ms
            // skips both the icon change and the kind-2 runner.
            if (((StartRecord) event).availableDurationMs > 0) {
                AnimatedImageFrame frame = thumbnailView;
                if (frame != null) {
                    ActionRunner runner = new ActionRunner(this, 2);
                    AppCompatImageView view = frame.imageView;
                    view.setImageResource(2131230917);
                    AnimatedImageFrame.startAnimationOrDefault(frame, view, new LazyAction(runner, 8), 2);

                }
            }
        } else if (event instanceof StopRecord) {
            AnimatedImageFrame frame = thumbnailView;
            if (frame != null) {
                // The callback with code 5 is bound to this controller. Two ToggleCallback
                // wrappers, with codes 0 and 1, are passed to the animation around it.
                DispatchingCallback callback = new DispatchingCallback(this, 5);

                AppCompatImageView view = frame.imageView;
                view.setImageResource(2131230918);
                AnimatedImageFrame.startAnimation(view, new ToggleCallback(callback, 0), new ToggleCallback(callback, 1));

            }
        } else {
            // Event classes other than the three above throw.
            throw new IllegalResultException(0);
        }
    }

}
