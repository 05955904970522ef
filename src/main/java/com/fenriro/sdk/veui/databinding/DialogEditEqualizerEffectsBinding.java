package com.fenriro.sdk.veui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.fenriro.sdk.veui.R;

/**
 * View binding of the equalizer effects dialog (dialog_edit_equalizer_effects): b the apply button, c the close button, d the effects list.
 */
public final class DialogEditEqualizerEffectsBinding implements ViewBinding {
    public final View rootView;
    public final View b;
    public final View c;
    public final RecyclerView d;
    public final TextView trackTitle;

    public DialogEditEqualizerEffectsBinding(View rootView, View b, View c, RecyclerView d) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.trackTitle = require(rootView, R.id.track_title);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /** Binds the inflated layout; a missing child throws with its resource name. */
    public static DialogEditEqualizerEffectsBinding bind(View root) {
        View b = require(root, R.id.apply_button);
        View c = require(root, R.id.close_button);
        RecyclerView d = require(root, R.id.effects_list);
        return new DialogEditEqualizerEffectsBinding(root, b, c, d);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
