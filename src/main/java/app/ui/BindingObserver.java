package app.ui;

import androidx.lifecycle.Observer;

import java.util.List;

import app.garnerex.databinding.FragmentTrackCutBottomSheetBinding;

/**
 * Shows an observed value on a screen's views, picked by kind; kind 27 draws the track cut
 * sheet's waveform samples.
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
        ((FragmentTrackCutBottomSheetBinding) binding).trackCutView.f((List) value);
    }
}
