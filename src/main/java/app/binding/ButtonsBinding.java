package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.veui.R;

/**
 * View binding shared by several small widget layouts; kind names the layout and decides which
 * named field each child view lands in:
 * 13 the poll item (firstView, secondView and thirdView are the three edit fields),
 * 0 the music library search bar (searchInput and clearButton),
 * 1 the checkable effect item (previewImage),
 * -1 the editor search bar (editorSearchCancelButton, button the clear button, searchInput),
 * 4 the editor's top bar (titleText and actionIcon, looked up in it).
 */
public final class ButtonsBinding implements ViewBinding {
    public final View root;
    public final int kind;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View searchInput;
    public final View clearButton;
    public final View button;
    public final TextView editorSearchCancelButton;
    public final View previewImage;
    public final View titleText;
    public final View actionIcon;

    public ButtonsBinding(View root, View first, View second, View third, int kind) {
        this.root = root;
        this.kind = kind;
        this.firstView = first;
        this.secondView = second;
        this.thirdView = third;
        this.searchInput = kind == 0 ? second : kind == -1 ? third : null;
        this.clearButton = kind == 0 ? third : null;
        this.button = kind == -1 ? second : null;
        this.editorSearchCancelButton = kind == -1 ? (TextView) first : null;
        this.previewImage = kind == 1 ? first : null;
        this.titleText = kind == 4 ? root.findViewById(R.id.saveButton) : null;
        this.actionIcon = kind == 4 ? root.findViewById(R.id.closeButton) : null;
    }

    /** The editor search bar: cancel text, clear button and search field. */
    public ButtonsBinding(View root, TextView cancelText, View clearButton, View searchField) {
        this(root, cancelText, clearButton, searchField, -1);
    }

    /**
     * The bindings of an included buttons layout, bound as a whole from its root view (its
     * children are not looked up, but for the top bar's title and action icon): the first, second and single buttons includes.
     */
    public static ButtonsBinding bindFirst(View view) {
        return new ButtonsBinding(view, null, null, null, 2);
    }

    public static ButtonsBinding bindSecond(View view) {
        return new ButtonsBinding(view, null, null, null, 3);
    }

    public static ButtonsBinding bindSingle(View view) {
        return new ButtonsBinding(view, null, null, null, 4);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
