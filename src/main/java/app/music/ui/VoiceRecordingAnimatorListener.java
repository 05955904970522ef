/*
 * Animator callbacks for a VoiceRecordingButton that hide its icon view when the animation starts
 * and undo that when it ends or is cancelled. End and cancel both re-enable the button, hide the
 * state view and show the icon. Only end also cancels the button's press handler. Update and
 * repeat do nothing.
 */
package app.music.ui;

import app.anim.AnimationCallbacks;
import Ab.TrimDialogHolder;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenriro.sdk.veui.ui.widget.music.VoiceRecordingButton;

/**
 * Restores the recording button once its animation ends or is cancelled: re-enables it, hides the
 * countdown view and shows the icon again.
 */
public final class VoiceRecordingAnimatorListener implements AnimationCallbacks {
    public final VoiceRecordingButton recordingButton;

    public VoiceRecordingAnimatorListener(VoiceRecordingButton recordingButton) {
        this.recordingButton = recordingButton;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int defaultState = VoiceRecordingButton.DEFAULT_STATE;
        VoiceRecordingButton recordingButton = this.recordingButton;
        recordingButton.setEnabled(true);
        // The state view may be null, in which case only the enable and icon steps run.
        View view = recordingButton.getStateListener();
        // 4 is View.INVISIBLE, so the countdown view keeps its space in the layout.
        if (view != null) view.setVisibility(4);

        ((AppCompatImageView) recordingButton.getViewBinding().effectView).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        VoiceRecordingButton recordingButton = this.recordingButton;
        // Only the end path cancels the press handler; a cancelled animation leaves it as it is.
        TrimDialogHolder pressHandler = recordingButton.getPressHandler();
        if (pressHandler != null) {
            pressHandler.cancel();
        }

        recordingButton.setEnabled(true);
        View view = recordingButton.getStateListener();
        if (view != null) view.setVisibility(4);

        ((AppCompatImageView) recordingButton.getViewBinding().effectView).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Hiding the icon here pairs with the VISIBLE calls in onAnimationEnd and
        // onAnimationCancel, which restore it however the animation stops.
        View voiceRecordingIcon = (AppCompatImageView) recordingButton.getViewBinding().effectView;
        voiceRecordingIcon.setVisibility(View.INVISIBLE);
    }
}
