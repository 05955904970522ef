/*
 * Forwards the volume sheet's two seek bars to its PlaybackListener. Id 0 drives the primary
 * slider and any other id drives the secondary one. A progress change updates the matching value
 * label and reports the new value; touch start and stop report tracking as true and false. Every
 * event is dropped when the fragment has no callback.
 */
package app.trimmer;

import android.widget.SeekBar;

import app.binding.layouts.AdvancedAudioVolumeBinding;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Only two cases exist: 0 is the primary slider and anything else is the secondary one.
     */
    public final int id;
    public final AdvancedAudioVolumeBottomSheet fragment;

    public SeekBarListener(AdvancedAudioVolumeBottomSheet fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.id) {
            case 0:
                {
                    AdvancedAudioVolumeBottomSheet fragment = this.fragment;
                    // The binding can be null once the sheet's view is gone. setValueLabel then
                    // gets a null label, but the callback is still told.
                    AdvancedAudioVolumeBinding binding = fragment.binding;
                    fragment.setValueLabel(binding != null ? binding.primaryVolumeText : null, progress);
                    PlaybackListener callback = fragment.callback;
                    if (callback != null) {
                        // Progress is forwarded whatever fromUser says, so programmatic
                        // setProgress calls also reach the host.
                        callback.onPrimaryVolumeChanged(progress);
                    }
                    return;
                }
            default:
                {
                    AdvancedAudioVolumeBottomSheet fragment = this.fragment;
                    AdvancedAudioVolumeBinding binding = fragment.binding;
                    fragment.setValueLabel(binding != null ? binding.secondaryVolumeText : null, progress);
                    PlaybackListener callback = fragment.callback;
                    if (callback != null) {
                        callback.onSecondaryVolumeChanged(progress);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Both sliders report the same tracking flag, so the host cannot tell which one is being
        // dragged.
        switch (this.id) {
            case 0:
                {
                    PlaybackListener callback = this.fragment.callback;
                    if (callback != null) {
                        callback.onSeekTracking(true);
                    }
                    return;
                }
            default:
                {
                    PlaybackListener callback = this.fragment.callback;
                    if (callback != null) {
                        callback.onSeekTracking(true);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.id) {
            case 0:
                {
                    PlaybackListener callback = this.fragment.callback;
                    if (callback != null) {
                        callback.onSeekTracking(false);
                    }
                    return;
                }
            default:
                {
                    PlaybackListener callback = this.fragment.callback;
                    if (callback != null) {
                        callback.onSeekTracking(false);
                    }
                    return;
                }
        }
    }
}
