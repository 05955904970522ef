package com.fenriro.sdk.veui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.ButtonsBinding;
import com.fenriro.sdk.core.ui.widget.TrackCutView;
import com.fenriro.sdk.veui.R;

/**
 * The views of the adjust-audio screen (layout R.layout.fragment_adjust_audio_v2), under the short names the screen reads:
 * a the root, b the track length label, c the play controls, d the position label, e the bottom
 * panel that slides in and out, f the header (title, cancel and apply), g the track cut view.
 */
public final class FragmentAdjustAudioV2Binding implements ViewBinding {
    public final ConstraintLayout a;
    public final TextView b;
    public final View c;
    public final TextView d;
    public final ConstraintLayout e;
    public final ButtonsBinding f;
    public final TrackCutView g;

    public FragmentAdjustAudioV2Binding(ConstraintLayout a, TextView b, View c, TextView d, ConstraintLayout e,
            ButtonsBinding f, TrackCutView g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public View getRoot() {
        return a;
    }

    /** A missing view throws with its resource name. */
    public static FragmentAdjustAudioV2Binding bind(View root) {
        return new FragmentAdjustAudioV2Binding((ConstraintLayout) root,
                Views.find(root, R.id.total_duration),
                Views.find(root, R.id.controlsGroup),
                Views.find(root, R.id.current_duration),
                Views.find(root, R.id.bottom_container),
                ButtonsBinding.bindFirst(Views.find(root, R.id.c_lo_square_btns)),
                Views.find(root, R.id.track_cut_view));
    }
}
