package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a root and the three child views its owner has already looked up; kind tells which
 * layout they came from (0 music-library search bar, 13 poll item, 15 pipette). The named
 * getters are the views of the search bars, by their place.
 */
public final class ButtonsBinding implements ViewBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final int kind;

    public ButtonsBinding(View root, View first, View second, View third, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** Editor search bar: cancel text, clean button, search field. */
    public ButtonsBinding(View root, TextView cancelText, AppCompatImageButton cleanBtn, EditText searchField) {
        this(root, cancelText, cleanBtn, searchField, -1);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public TextView getCancelText() {
        return (TextView) first;
    }

    public AppCompatImageButton getCleanBtn() {
        return (AppCompatImageButton) second;
    }

    public EditText getSearchField() {
        return (EditText) third;
    }

    public EditText getSearchInput() {
        return (EditText) second;
    }

    public AppCompatImageView getClearButton() {
        return (AppCompatImageView) third;
    }

    /** The music-library search bar's button that cancels the search: its clear button. */
    public AppCompatImageView getCancelButton() {
        return (AppCompatImageView) third;
    }
}
