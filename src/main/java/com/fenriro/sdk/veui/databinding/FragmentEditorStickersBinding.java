package com.fenriro.sdk.veui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.veui.R;

/**
 * The views of the stickers sheet (layout fragment_editor_stickers): the included toolbar and the
 * label shown when nothing is found.
 */
public final class FragmentEditorStickersBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViewBinding toolbarLayout;
    public final TextView emptyLabel;

    public FragmentEditorStickersBinding(ConstraintLayout root, ViewBinding toolbarLayout, TextView emptyLabel) {
        this.root = root;
        this.toolbarLayout = toolbarLayout;
        this.emptyLabel = emptyLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** A missing view throws with its resource name. */
    public static FragmentEditorStickersBinding bind(View root) {
        View toolbar = Views.find(root, R.id.toolbarLayout);
        return new FragmentEditorStickersBinding((ConstraintLayout) root,
                () -> toolbar,
                Views.find(root, R.id.emptyLabel));
    }
}
