/*
 * Runs one deferred step chosen by kind. Kinds 0 to 2 drive the ExoAudioPlayer held in target; any
 * other kind treats target as a CameraViewModel and starts a capture with the timer.
 * ExoAudioPlayer builds kind 0 in playLoop and kind 2 in play, passing the start position, and
 * hands the object to enqueue. Target and position are fixed at construction, so an instance
 * repeats the same step each time d() runs. Every branch returns El.C_2.a.
 */
package app.editor4;

import androidx.lifecycle.K_2;
import app.camera.ui.ActionBinding;
import app.camera.ui.CameraViewModel;
import app.camera.ui.CapturingWithTimerPhoto;
import app.camera.ui.DefaultCameraListenerA;
import app.camera.ui.ImagesEditorFragment;
import app.camera.ui.OverlayViewsStates;
import app.camera.ui.RecordMode;
import app.camera.ui.RecordingWithTimerVideo;
import app.camera3.TimerEntry;
import app.dialog.OneShot;

/**
 * kind selects the branch in d(), and the cast of target in that branch must match it, or d()
 * throws ClassCastException.
 */
public final class ActionRunnable implements Tl.a_2 {
    public final int kind;
    public final Object target;
    /**
     * For kinds 0 to 2 this goes to u1 on the player. In the camera branch the recording limits'
     * totalDuration is subtracted from it to set the recording start time.
     */
    public final long position;

    public ActionRunnable(Object ref, long position, int kind) {
        this.kind = kind;
        this.target = ref;
        this.position = position;


    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                // Each player branch reads the player field when the step runs, not when it was
                // built, so a player set up or released in between is seen. When the field is null
                // the step does nothing.
                c3.E_2 mediaPlayer = ((ExoAudioPlayer) target).player;
                if (mediaPlayer != null) {
                    mediaPlayer.d2(2);
                    mediaPlayer.u1(this.position);
                    mediaPlayer.b2(true);
                }
                return El.C_2.a;
            case 1:
                // Kind 1 calls only u1 with the position and leaves out the d2 and b2 calls.
                c3.E_2 basePlayer = ((ExoAudioPlayer) target).player;
                if (basePlayer != null) {
                    basePlayer.u1(this.position);
                }
                return El.C_2.a;
            case 2:
                // Runs the same three calls in the same order as kind 0.
                c3.E_2 mediaPlayer2 = ((ExoAudioPlayer) target).player;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.d2(2);
                    mediaPlayer2.u1(this.position);
                    mediaPlayer2.b2(true);
                }
                return El.C_2.a;
            default:
                CameraViewModel cameraViewModel = (CameraViewModel) target;
                // Example: a position of 20000 and a totalDuration of 5000 give a recording start
                // time of 15000.
                long durationMs = cameraViewModel.getRecordingLimits().totalDuration();
                androidx.lifecycle.MutableLiveData<TimerEntry> liveData = cameraViewModel.getSelectedTimer();
                cameraViewModel.setRecordingStartTime(this.position - durationMs);
                // The value of the current OneShot, or null when there is none, is passed with
                // RecordMode.front to Ul.l.a. A true result takes the photo path; otherwise the
                // video path is tried.
                OneShot oneShot = (OneShot) cameraViewModel.actionEvents.d();
                if (Ul.l.a(oneShot != null ? (ActionBinding) oneShot.value : null, RecordMode.front)) {
                    // Without enough storage the photo path returns before any other state
                    // changes, although the recording start time was already set above.
                    if (!cameraViewModel.hasEnoughStorageForGallery()) {
                        return El.C_2.a;
                    }
                    cameraViewModel.captureModeState = ImagesEditorFragment.TIMER_PHOTO;
                    cameraViewModel.setTimerEnabled(true);
                    TimerEntry timerEntry = liveData.getValue();
                    // When no timer is selected, a TimerEntry of 0L is used instead, so the new
                    // state always gets an entry.
                    if (timerEntry == null) {
                        timerEntry = new TimerEntry(0L);
                    }
                    cameraViewModel.handleState(new CapturingWithTimerPhoto(timerEntry, new OverlayViewsStates(false, false, false, false, 0, false, false, false, 0, false, false, false, false, false, false, false, 0, false, false, 16777215)));
                } else if (cameraViewModel.hasEnoughStorage()) {
                    cameraViewModel.recordingPhase = DefaultCameraListenerA.INSTANCE;
                    cameraViewModel.setTimerEnabled(true);
                    TimerEntry timerEntry2 = liveData.getValue();
                    if (timerEntry2 == null) {
                        timerEntry2 = new TimerEntry(0L);
                    }
                    cameraViewModel.handleState(new RecordingWithTimerVideo(timerEntry2, new OverlayViewsStates(false, false, false, false, 0, false, false, false, 0, false, false, false, false, false, false, false, 0, false, false, 16777215)));
                }
                return El.C_2.a;
        }
    }
}
