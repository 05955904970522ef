package com.fenriro.sdk.veui.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bindings.ButtonsBinding;
import com.fenriro.sdk.core.ui.widget.CustomFrameLayout;

/**
 * The views of the V2 effects sheet (layout effects_v2_bottom_sheet), under the short names the
 * sheet reads: a the root, b the panel (the root again, sized to the screen), c the header with
 * title, cancel and apply buttons, d the effects list, e the colour row. The view binding delegate
 * (case 8) finds them by id.
 */
public final class EffectsV2BottomSheetBinding implements ViewBinding {
    public final CustomFrameLayout a;
    public final CustomFrameLayout b;
    public final ButtonsBinding c;
    public final RecyclerView d;
    public final View e;

    public EffectsV2BottomSheetBinding(CustomFrameLayout a, CustomFrameLayout b, ButtonsBinding c, RecyclerView d,
            View e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
