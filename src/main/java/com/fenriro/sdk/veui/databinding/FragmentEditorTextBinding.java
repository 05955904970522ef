package com.fenriro.sdk.veui.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.core.ui.widget.AutoSizeEditText;
import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.ui.widget.EditorTextActionsView;

/**
 * The views of the text editor (layout fragment_editor_text): the text field, the actions bar (alignment,
 * background, palette), the colour list with its group and the font list with its group, and the space kept for the keyboard.
 */
public final class FragmentEditorTextBinding implements ViewBinding {
    public final View root;
    public final AutoSizeEditText editText;
    public final EditorTextActionsView actions;
    public final RecyclerView effectsRecycler;
    public final RecyclerView fontRecycler;
    public final View fontGroup;
    public final View styleGroup;
    public final View editorTextKeyboardSpace;
    public final View typefaceParentView;
    public final View colorParentView;

    public FragmentEditorTextBinding(View root, AutoSizeEditText editText, EditorTextActionsView actions,
            RecyclerView effectsRecycler, RecyclerView fontRecycler, View fontGroup, View styleGroup,
            View editorTextKeyboardSpace) {
        this.root = root;
        this.editText = editText;
        this.actions = actions;
        this.effectsRecycler = effectsRecycler;
        this.fontRecycler = fontRecycler;
        this.fontGroup = fontGroup;
        this.styleGroup = styleGroup;
        this.editorTextKeyboardSpace = editorTextKeyboardSpace;
        this.typefaceParentView = Views.find(root, R.id.typeface_parent_view);
        this.colorParentView = Views.find(root, R.id.color_parent_view);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** A missing view throws with its resource name. */
    public static FragmentEditorTextBinding bind(View root) {
        return new FragmentEditorTextBinding(root,
                Views.find(root, R.id.editText),
                Views.find(root, R.id.actions),
                Views.find(root, R.id.effectsRecycler),
                Views.find(root, R.id.fontRecycler),
                Views.find(root, R.id.fontGroup),
                Views.find(root, R.id.styleGroup),
                Views.find(root, R.id.editorTextKeyboardSpace));
    }
}
