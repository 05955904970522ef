package app.ui;

import androidx.lifecycle.Observer;


import app.garnerex.databinding.FragmentTrackCutBottomSheetBinding;

/**
 * Shows an observed value on a screen's views, picked by kind; kind 27 moves the track cut
 * sheet's playback cursor (the player's position; the sheet's updaters draw the waveform).
 */
public final class BindingObserver implements Observer<Object> {
    public final Object binding;
    public final int kind;

    public BindingObserver(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        ((FragmentTrackCutBottomSheetBinding) binding).trackCutView.e((Long) value);
    }
}
