package com.fenriro.sdk.veui.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.veui.R;

/** The header of a sheet panel (an included layout): b the cancel button, d the apply button, e the title. */
public final class IncludeCaptionsPanelBinding implements ViewBinding {
    public final View a;
    public final View b;
    public final View d;
    public final View e;

    public IncludeCaptionsPanelBinding(View root, View cancelButton, View applyButton, View title) {
        this.a = root;
        this.b = cancelButton;
        this.d = applyButton;
        this.e = title;
    }

    @Override
    public View getRoot() {
        return a;
    }

    public static IncludeCaptionsPanelBinding bind(View root) {
        return new IncludeCaptionsPanelBinding(root,
                Views.find(root, R.id.panelCancel),
                Views.find(root, R.id.panelApply),
                Views.find(root, R.id.panelTitle));
    }
}
