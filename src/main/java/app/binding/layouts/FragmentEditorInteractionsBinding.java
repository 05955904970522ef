package app.binding.layouts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of the interactions sheet (fragment_editor_interactions): the close button, its header row and the grid of interaction kinds. */
public final class FragmentEditorInteractionsBinding implements ViewBinding {
    public final View root;
    public final View closeButton;
    public final RecyclerView interactionsList;
    /** The header row above the grid (its title and the close button). */
    public final View headerView;
    /** The sheet's content under the header: the grid. */
    public final RecyclerView contentView;

    public FragmentEditorInteractionsBinding(View root, View closeButton, RecyclerView interactionsList) {
        this.root = root;
        this.closeButton = closeButton;
        this.interactionsList = interactionsList;
        this.headerView = (View) closeButton.getParent();
        this.contentView = interactionsList;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
