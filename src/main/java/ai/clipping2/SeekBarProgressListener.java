package ai.clipping2;

import android.widget.SeekBar;
import android.widget.TextView;

import app.binding.layouts.PreviewBinding;

import clippingview.ClippingViewState;

/**
 * One listener class serves two seek bars, picked by mode.
 */
public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final PrireNixFragment fragment;

    public SeekBarProgressListener(PrireNixFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    private void onSeekBarAttached(SeekBar seekBar) {}

    private void onSeekBarDetached(SeekBar seekBar) {}

    private void onSeekBarReset(SeekBar seekBar) {}

    private void onSeekBarRelease(SeekBar seekBar) {}

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Mode 0 writes the title label and sets the video volume. Any other mode writes the
        // subtitle label and sets the music volume.
        switch (mode) {
            case 0: {
                // Only user drags reach the view model. Progress set from code is ignored here.
                if (!fromUser) return;
                ClippingViewState transitionController = fragment.transitionController;
                // Without a view state the label is left as it is, but the volume still reaches
                // the view model.
                if (transitionController != null) {
                    ClippingViewState.setProgressText((TextView) ((PreviewBinding) transitionController.binding).logoClipView.secondView, progress);
                }
                fragment.getViewModel().setVolume(progress, true);
            break;
            }
            default: {
                if (!fromUser) return;
                ClippingViewState transitionController = fragment.transitionController;
                if (transitionController != null) {
                    ClippingViewState.setProgressText((TextView) ((PreviewBinding) transitionController.binding).logoClipView.fifthView, progress);
                }
                fragment.getViewModel().setVolume(progress, false);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Nothing to do for either mode.
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Nothing to do for either mode.
    }
}
