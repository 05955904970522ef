package com.fenriro.sdk.veui.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.veui.R;

/**
 * The views of the captions editing sheet (layout captions_editing_bottom_sheet): b the cancel
 * button, c the list of captions, d the apply button.
 */
public final class CaptionsEditingBottomSheetBinding implements ViewBinding {
    public final View a;
    public final View b;
    public final RecyclerView c;
    public final View d;

    public CaptionsEditingBottomSheetBinding(View root, View cancelButton, RecyclerView captionsList, View applyButton) {
        this.a = root;
        this.b = cancelButton;
        this.c = captionsList;
        this.d = applyButton;
    }

    @Override
    public View getRoot() {
        return a;
    }

    /** A missing view throws with its resource name. */
    public static CaptionsEditingBottomSheetBinding bind(View root) {
        return new CaptionsEditingBottomSheetBinding(root,
                Views.find(root, R.id.captionsEditingCancel),
                Views.find(root, R.id.captionsEditingList),
                Views.find(root, R.id.captionsEditingApply));
    }
}
