/*
 * Applies camera state updates to the fragment's overlay, with handlerId choosing the branch of
 * the a method; each branch casts the argument to its own type. The branches handle recording
 * progress, the selected effect, the green-screen and weatherman switch, overlay state changes and
 * a new maximum duration. The binding passed at construction supplies the overlay and wait views,
 * while some branches read cameraFragment.getBinding() instead. The second constructor fixes
 * handlerId to 4, which falls to the default branch.
 */
package app.camera.ui;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;

import app.account.ui.LocaleFormatter;
import app.camera.databinding.FragmentCameraBinding;
import app.camera.config2.CacheHolder;
import app.camera5.CameraFacing;
import app.core3.BeautyBackgroundEffect;
import app.core3.BaseEffect;
import app.core3.GreenScreenWeathermanState;
import app.core3.WeathermanPosition;
import app.editor4.ImageLoader;
import app.media2.TimeFormat;
import app.tasks.SuspendActionLambda;
import animation3.TimeLineMode;
import animation3.TimeLineView;

public final class OverlayStateHandler implements Tl.k_2 {
    public final int handlerId;
    public final CameraFragment fragment;
    public final FragmentCameraBinding binding;

    public OverlayStateHandler(int handlerId, FragmentCameraBinding overlayPanelBinding, CameraFragment cameraFragment) {
        this.handlerId = handlerId;
        this.fragment = cameraFragment;
        this.binding = overlayPanelBinding;
    }

    @Override
    public final Object a(Object variable) {
        CameraFragment cameraFragment = this.fragment;
        El.C_2 unit = El.C_2.a;
        FragmentCameraBinding overlayPanelBinding = this.binding;

        switch (handlerId) {
            case 0:
                // Recording progress: the record button is enabled only at 0. If the last timeline
                // item is rounded and has an animator, its play time is set to the same value.
                // Example: 1500 disables the button and sets a play time of 1500 ms.
                int duration = (int) (Integer) variable;
                cameraFragment.setRecordButtonEnabled(duration == 0);
                long timeLong = duration;
                cameraFragment.updateTimerDisplay(timeLong);

                TimeLineView timeLineView = overlayPanelBinding.overlayView.getViewHolder().timeLineRecorder.findLastItem();
                if (timeLineView != null && timeLineView.rounded) {
                    ValueAnimator valueAnimator = timeLineView.animator;
                    if (valueAnimator != null) {
                        valueAnimator.setCurrentPlayTime(timeLong);
                    }
                }
                return unit;
            case 1:
                BaseEffect baseEffect = (BaseEffect) variable;
                Ul.l.c(baseEffect);
                // Whether the chosen effect uses touches sets the permission-requested flag; a
                // BeautyBackgroundEffect also forces the front camera.
                cameraFragment.setPermissionRequested(baseEffect.getEffectInfo().getUsesTouches());
                if (baseEffect instanceof BeautyBackgroundEffect) {
                    cameraFragment.getViewModel().setCameraFacing(CameraFacing.FRONT);
                }

                // The weatherman transform is sent only while the picker dialog exists and the
                // bottom container is VISIBLE (0); otherwise null is sent.
                WeathermanPosition weathermanPosition =
                        cameraFragment.getBgPickerDialog() != null && overlayPanelBinding.overlayView.getViewHolder().bottomContainer.getVisibility() == 0
                                ? cameraFragment.getBinding().weathermanOverlayView.getNormalizedTransform()
                                : null;

                CameraViewModel viewModel = cameraFragment.getViewModel();
                ImageLoader imageLoader = cameraFragment.getImageLoader();
                viewModel.getClass();
                Ul.l.f(imageLoader, "imageLoader");
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.e0_2.m(viewModel);
                kotlinx.coroutines.scheduling.DefaultIoScheduler context = (kotlinx.coroutines.scheduling.DefaultIoScheduler) CacheHolder.cache.context;
                // The view model, position and image loader go into a SuspendActionLambda. It is
                // handed to on.C_2.z with the scope from androidx.lifecycle.e0_2.m and the context
                // held in CacheHolder.cache.
                SuspendActionLambda lambda = new SuspendActionLambda(null, viewModel, weathermanPosition, imageLoader, 10);
                on.C_2.z(scope, context, null, lambda, 2);
                break;
            case 2:
                GreenScreenWeathermanState greenScreenWeathermanState = (GreenScreenWeathermanState) variable;
                Ul.l.f(greenScreenWeathermanState, "s");
                boolean weatherman = greenScreenWeathermanState.weatherman;
                // The weatherman overlay follows the flag before the conflict check, so it still
                // changes when both flags are set, even though the buttons are then left as they
                // were.
                cameraFragment.setWeathermanOverlayVisible(weatherman);
                CameraOverlayView overlayView = overlayPanelBinding.overlayView;
                boolean greenScreen = greenScreenWeathermanState.greenScreen;
                Ul.l.f("enableBackgroundFeature greenScreen = " + greenScreen + ", weatherman: " + weatherman, "message");
                if (greenScreen && weatherman) {
                    Log.w("CameraOverlayView", "GreenScreen and weatherman cannot be enabled simultaneously!", null);
                    return unit;
                }
                // Green screen drives setBeautyEnabled and weatherman drives setFiltersEnabled;
                // mirroring stays on only when neither is set.
                overlayView.setBeautyEnabled(greenScreen);
                overlayView.setFiltersEnabled(weatherman);
                overlayView.mirrorEnabled = !(greenScreen || weatherman);
                overlayView.updateFilterButtons();
                break;
            case 3:
                CancelError cancelError = (CancelError) variable;
                Ul.l.f(cancelError, "state");
                // Dragging the weatherman overlay is disabled for the color-effects, beauty and
                // weatherman-beauty states and enabled for all other states.
                boolean enableWeathermanInteraction = !(cancelError instanceof ToggleColorEffects) && !(cancelError instanceof ApplyBeauty) && !(cancelError instanceof ApplyWeathermanBeauty);
                Ul.l.f("enableWeathermanInteraction = " + enableWeathermanInteraction, "message");
                cameraFragment.getBinding().weathermanOverlayView.setEnabled(enableWeathermanInteraction);

                // Color effects and masks go to showEffectsList with codes 1000 and 1001
                // instead of setState. Of the four branches, only masks lock the timeline.
                if (cancelError instanceof ToggleColorEffects) {
                    cameraFragment.showEffectsList(1000, cancelError);
                    cameraFragment.setTimelinePaused(false);
                } else if (cancelError instanceof ToggleMasks) {
                    cameraFragment.showEffectsList(1001, cancelError);
                    cameraFragment.setTimelinePaused(true);
                } else if (cancelError instanceof Normal) {
                    // Normal also hides the wait dialog before the overlay takes the state.
                    overlayPanelBinding.waitDialogView.setVisibility(View.GONE);
                    cameraFragment.setTimelinePaused(false);
                    overlayPanelBinding.overlayView.setState(cancelError);
                } else {
                    cameraFragment.setTimelinePaused(false);
                    overlayPanelBinding.overlayView.setState(cancelError);
                }
                break;
            default:
                // New maximum duration: the formatted text goes on the duration button, the
                // timeline mode is rebuilt from the view model's maximum, and the timer display is
                // reset to 0.
                long durationLong = (Long) variable;
                CameraOverlayView overlayView2 = overlayPanelBinding.overlayView;
                TimeFormat timeFormat = cameraFragment.getVideoTimeIntervalFormatter();
                String formatted = LocaleFormatter.format(timeFormat, durationLong);
                Ul.l.f(formatted, "text");
                overlayView2.getViewHolder().durationButton.setText(formatted);

                cameraFragment.timeLineMode = new TimeLineMode(cameraFragment.getViewModel().getMaxRecordingDuration());
                CameraOverlayView overlayView3 = cameraFragment.getBinding().overlayView;
                TimeLineMode timeLineMode = cameraFragment.timeLineMode;
                if (timeLineMode != null) {
                    overlayView3.setTimeLineMode(timeLineMode);
                } else {
                    Ul.l.k("timeLineMode");
                    throw null;
                }
                cameraFragment.updateTimerDisplay(0L);
                break;
        }
        return unit;
    }

    /**
     * Fixes handlerId to 4, so a runs the default duration branch.
     */
    public OverlayStateHandler(FragmentCameraBinding overlayPanelBinding, CameraFragment cameraFragment) {
        this.handlerId = 4;
        this.binding = overlayPanelBinding;
        this.fragment = cameraFragment;
    }
}
