package app.binding.layouts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of the interactions sheet (fragment_editor_interactions): the close button and the grid of interaction kinds. */
public final class FragmentEditorInteractionsBinding implements ViewBinding {
    public final View root;
    public final View closeButton;
    public final RecyclerView interactionsList;

    public FragmentEditorInteractionsBinding(View root, View closeButton, RecyclerView interactionsList) {
        this.root = root;
        this.closeButton = closeButton;
        this.interactionsList = interactionsList;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
