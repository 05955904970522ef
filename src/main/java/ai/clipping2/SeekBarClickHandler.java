/*
 * Click callback for a volume row. It reads the progress of two seek bars in the bound row views
 * and passes both to the view model's handleVolumeResult, with the final flag false for caseId 0
 * and true for every other caseId.
 */
package ai.clipping2;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

import tracks.ClippingRowViews;

public final class SeekBarClickHandler implements Tl.k_2 {
    public final int caseId;
    public final PrireNixFragment fragment;
    public final ClippingRowViews binding;

    public SeekBarClickHandler(PrireNixFragment fragment, ClippingRowViews binding, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object a(Object o) {
        El.C_2 unit = El.C_2.a;
        ClippingRowViews binding = this.binding;
        PrireNixFragment fragment = this.fragment;
        // The clicked view is only null-checked. Both values come from the binding, so the result
        // does not depend on which view was clicked.
        View view = (View) o;
        switch (this.caseId) {
            case 0:
                {
                    PrireNixFragment.Companion companion = PrireNixFragment.Companion;
                    Ul.l.f(view, "it");
                    // firstView and fourthView must be AppCompatSeekBar instances, or these casts
                    // throw ClassCastException.
                    fragment.getViewModel().handleVolumeResult(((AppCompatSeekBar) binding.firstView).getProgress(), ((AppCompatSeekBar) binding.fourthView).getProgress(), false);
                    return unit;
                }
            default:
                {
                    PrireNixFragment.Companion companion = PrireNixFragment.Companion;
                    Ul.l.f(view, "it");
                    fragment.getViewModel().handleVolumeResult(((AppCompatSeekBar) binding.firstView).getProgress(), ((AppCompatSeekBar) binding.fourthView).getProgress(), true);
                    return unit;
                }
        }
    }
}
