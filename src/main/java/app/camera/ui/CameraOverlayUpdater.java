/*
 * Callback that pushes camera state changes into the camera screen's overlay view, picked by
 * actionIndex. The states are flash, night mode, camera facing, playback speed, torch, the photo
 * button, two fps readouts, a debug line, ISO and exposure time, and recording start. Each branch
 * casts value to its own type, updates overlay fields and views, and returns Unit. The facing
 * branch decides whether flash is supported, which in turn gates torch updates. The recording
 * branch asks the overlay's host fragment for the remaining recording time and adds an animated
 * timeline segment for it.
 */
package app.camera.ui;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import app.camera.overlay.CameraOverlayHost;
import app.camera.databinding.FragmentCameraBinding;
import databinding.CameraOverlayBinding;
import app.camera5.CameraFacing;
import app.common.functions.Callback;
import app.common.kotlin.Intrinsics;
import tuples.Pair2;
import kotlin.Unit;
import app.common.log.LogUtils;
import hashing.HashUtils;
import app.dialog.ScaleFactor;
import animation3.SizeAnimationListener;
import animation3.TimeLineView;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.cameraui.ui.widget.TimeLineRecorderView;
import com.fenriro.sdk.core.ui.widget.PermanentImageView;

import java.util.concurrent.TimeUnit;

public final class CameraOverlayUpdater implements Callback {
    public final int actionIndex;
    public final FragmentCameraBinding binding;

    public CameraOverlayUpdater(FragmentCameraBinding binding, int actionIndex) {
        this.actionIndex = actionIndex;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object value) {
        int actionIndex = this.actionIndex;
        // Stays false unless the facing branch sees the back camera.
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        FragmentCameraBinding binding = this.binding;
        switch (actionIndex) {
            case 0:
                {
                    Boolean enabled = (Boolean) value;
                    CameraFragment.Companion companion = CameraFragment.Companion;
                    CameraOverlayView overlayView = binding.overlayView;
                    // A null value fails here, before it is unboxed for setFlashOn.
                    Intrinsics.checkNotNull(enabled);
                    overlayView.setFlashOn(enabled);
                    overlayView.updateFlashButton();
                    return unit;
                }
            case 1:
                {
                    Boolean enabled = (Boolean) value;
                    CameraFragment.Companion companion = CameraFragment.Companion;
                    CameraOverlayView overlayView = binding.overlayView;
                    Intrinsics.checkNotNull(enabled);
                    overlayView.setNightModeOn(enabled);
                    overlayView.updateNightButton();
                    return unit;
                }
            case 2:
                {
                    CameraFacing facing = (CameraFacing) value;
                    CameraFragment.Companion companion = CameraFragment.Companion;
                    Intrinsics.checkNotNullParameter(facing, "newFacing");
                    CameraOverlayView overlayView = binding.overlayView;
                    CameraOverlayBinding viewHolder = overlayView.getViewHolder();
                    if (facing == CameraFacing.BACK) {
                        z = true;
                    }
                    // q0 and flash support both follow the facing: true only for BACK, and false
                    // for FRONT or any other value.
                    overlayView.q0 = z;
                    overlayView.setFlashSupported(z);
                    overlayView.updateTorchButton();
                    // V0 gates only the flip icon rotation; the description and icon below update
                    // either way.
                    if (overlayView.V0) {
                        ViewPropertyAnimator animator = ((PermanentImageView) viewHolder.flipCameraButton.binding.secondaryView).animate();
                        float rotation;
                        // Front turns the icon to -180 degrees and back returns it to 0, each over
                        // 300 ms; other facings leave the animator untouched.
                        switch (facing) {
                            case FRONT:
                                {
                                    rotation = -180.0F;
                                    animator.rotation(rotation);
                                    animator.setDuration(300L);
                                    break;
                                }
                            case BACK:
                                {
                                    rotation = 0.0F;
                                    animator.rotation(rotation);
                                    animator.setDuration(300L);
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                    // The content description resource follows q0: the first id on the back
                    // camera, the second otherwise.
                    viewHolder.flipCameraButton.setContentDescription(overlayView.getContext().getString(overlayView.q0 ? 2131951779 : 2131951780));
                    // Icon index 1 for the back camera and 0 otherwise, matching the description
                    // chosen above.
                    viewHolder.flipCameraButton.setIconResource(overlayView.D0[Intrinsics.areEqual(overlayView.q0, Boolean.TRUE) ? 1 : 0]);
                    return unit;
                }
            case 3:
                {
                    ScaleFactor scaleFactor = (ScaleFactor) value;
                    CameraFragment.Companion companion = CameraFragment.Companion;
                    Intrinsics.checkNotNullParameter(scaleFactor, "speedValue");
                    CameraOverlayView overlayView = binding.overlayView;
                    PlaybackSpeedOption.Companion.getClass();
                    // The speed value is mapped to a playback speed option before it reaches the
                    // overlay.
                    overlayView.setCameraSpeed(PlaybackSpeedOptionCompanion.findBySpeed(scaleFactor));
                    return unit;
                }
            case 4:
                {
                    // Unboxing a null value throws NullPointerException before the flash check.
                    boolean enabled = (Boolean) value;
                    CameraFragment.Companion companion = CameraFragment.Companion;
                    CameraOverlayView overlayView = binding.overlayView;
                    // Ignored unless flash is supported, which case 2 sets true only for the back camera.
                    if (overlayView.getFlashSupported()) {
                        overlayView.setTorchEnabled(enabled);
                        overlayView.updateTorchButton();
                    }
                    return unit;
                }
            case 5:
                {
                    Boolean enabled = (Boolean) value;
                    boolean booleanValue = enabled;
                    CameraFragment.Companion companion = CameraFragment.Companion;
                    CameraOverlayView overlayView = binding.overlayView;
                    overlayView.setPhotoPressed(booleanValue);
                    CameraOverlayBinding viewHolder = overlayView.getViewHolder();
                    // The second photo icon when enabled and the first otherwise; the activated
                    // state follows the same flag.
                    viewHolder.btnPhotoCapture.setIconResource(overlayView.getPhotoIconIds()[Intrinsics.areEqual(enabled, Boolean.TRUE) ? 1 : 0]);
                    viewHolder.btnPhotoCapture.setActivated(booleanValue);
                    return unit;
                }
            case 6:
                {
                    // Unboxing a null value throws before anything is logged.
                    int fps = (Integer) value;
                    CameraFragment.Companion companion = CameraFragment.Companion;
                    String message = "Camera render fps = " + fps;
                    Intrinsics.checkNotNullParameter(message, "message");
                    Log.d("CameraFragment", message);
                    // Each render fps update both logs the value and replaces the render readout
                    // text.
                    binding.overlayView.getViewHolder().renderFpsText.setText("Render fps: " + fps);
                    return unit;
                }
            case 7:
                {
                    int fps = (Integer) value;
                    CameraFragment.Companion companion = CameraFragment.Companion;
                    String message = "Camera frames fps = " + fps;
                    Intrinsics.checkNotNullParameter(message, "message");
                    Log.d("CameraFragment", message);
                    // The camera frame rate goes to its own readout, separate from the render fps
                    // above.
                    binding.overlayView.getViewHolder().cameraFpsText.setText("Camera fps: " + fps);
                    return unit;
                }
            case 8:
                {
                    String debugMessage = (String) value;
                    CameraFragment.Companion companion = CameraFragment.Companion;
                    Intrinsics.checkNotNullParameter(debugMessage, "debugMessage");
                    CameraOverlayView overlayView = binding.overlayView;
                    overlayView.getClass();
                    // Replaces the duration panel's debug text with the message as given.
                    overlayView.getViewHolder().durationPanel.debugText.setText(debugMessage);
                    return unit;
                }
            case 9:
                {
                    Pair2 captureInfo = (Pair2) value;
                    CameraFragment.Companion companion = CameraFragment.Companion;
                    Intrinsics.checkNotNullParameter(captureInfo, "captureInfo");
                    Object first = captureInfo.first;
                    Object second = captureInfo.second;
                    String message = "Camera iso = " + first + " time = " + second;
                    Intrinsics.checkNotNullParameter(message, "message");
                    Log.d("CameraFragment", message);
                    CameraOverlayView overlayView = binding.overlayView;
                    // Both pair values must be Numbers. intValue drops any fraction, so 33.9 ms
                    // shows as 33.
                    int iso = ((Number) first).intValue();
                    int time = ((Number) second).intValue();
                    CameraOverlayBinding viewHolder = overlayView.getViewHolder();
                    viewHolder.isoText.setText(LogUtils.format("Iso=", iso, "  ", time, "ms"));
                    // The threshold is 1000 / 30 = 33 ms in long division. A time of 33 or more
                    // gets the first color, and 32 or less gets the second.
                    int color = time >= TimeUnit.SECONDS.toMillis(1L) / 30 ? -65281 : -256;
                    viewHolder.isoText.setTextColor(color);
                    return unit;
                }
            default:
                {
                    boolean recording = (Boolean) value;
                    CameraFragment.Companion companion = CameraFragment.Companion;
                    // Every change is logged, but only a true value adds to the timeline; a false
                    // one ends the branch here.
                    HashUtils.log(recording, "recordingChanged STARTED: ", "message", "CameraFragment");
                    if (recording) {
                        CameraOverlayView overlayView = binding.overlayView;
                        TimeLineRecorderView timeLineView = overlayView.getViewHolder().timeLineRecorder;
                        // Without a host the remaining time is 0, so no segment is added.
                        CameraOverlayHost recorder = overlayView.N0;
                        long duration;
                        if (recorder != null) {
                            CameraViewModel viewModel = ((CameraFragment) recorder.fragment).getViewModel();
                            // Remaining time in ms: a limit of 60000 with 15000 already recorded
                            // gives 45000.
                            duration = viewModel.getMaxRecordingDuration() - viewModel.getRecordingLimits().totalDuration();
                        } else {
                            duration = 0L;
                        }
                        // Zero or negative remaining time, reached once the limit is used up, adds
                        // nothing.
                        if (duration > 0L) {
                            // A separator goes before the new segment only when earlier segments
                            // exist, so the first segment has none.
                            if (timeLineView.hasItems()) {
                                timeLineView.addSeparator();
                            }
                            TimeLineView item = timeLineView.createItem();
                            timeLineView.addView(item);
                            // The value runs linearly from 0 to the remaining ms over that many
                            // ms, so 45000 ms climbs by one per ms.
                            ValueAnimator animator = ValueAnimator.ofInt(0, (int) duration);
                            animator.setDuration(duration);
                            animator.setInterpolator(new LinearInterpolator());
                            animator.addUpdateListener(new SizeAnimationListener(item, 1));
                            // The animator is stored on the item and is not started here. The new
                            // segment is also marked rounded.
                            item.animator = animator;
                            item.rounded = true;
                        }
                    }
                    return unit;
                }
        }
    }
}
