package com.fenriro.sdk.veui.databinding;

import android.view.View;
import android.widget.TextView;

import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.veui.R;

/**
 * The views of the stickers sheet (layout fragment_editor_stickers): the included toolbar, the
 * label and view shown when nothing is found, the error text, the search bar and the container. Its root is
 * the LinearLayout that the sheet's search panel (SearchPanelBinding) binds too.
 */
public final class FragmentEditorStickersBinding implements ViewBinding {
    public final ViewGroup root;
    public final ViewBinding toolbarLayout;
    public final TextView emptyLabel;
    public final Group emptyView;
    public final View giphyLayout;
    public final TextView errorText;
    public final View container;
    public final SearchBar searchBar;

    /** An included view group: its root view. */
    public static class Group {
        public final View root;

        Group(View root) {
            this.root = root;
        }
    }

    /** The search bar: its field, whose input is the query's EditText. */
    public static final class SearchBar extends Group {
        public final SearchField searchField;

        SearchBar(View root) {
            super(root);
            this.searchField = new SearchField(Views.find(root, R.id.searchField));
        }
    }

    public static final class SearchField extends Group {
        public final View input;

        SearchField(View root) {
            super(root);
            this.input = Views.find(root, R.id.input);
        }
    }

    public FragmentEditorStickersBinding(ViewGroup root, ViewBinding toolbarLayout, TextView emptyLabel) {
        this.root = root;
        this.toolbarLayout = toolbarLayout;
        this.emptyLabel = emptyLabel;
        this.emptyView = new Group(Views.find(root, R.id.emptyView));
        this.giphyLayout = Views.find(root, R.id.giphyLayout);
        this.errorText = Views.find(root, R.id.errorText);
        this.container = Views.find(root, R.id.container);
        this.searchBar = new SearchBar(Views.find(root, R.id.searchBar));
    }

    @Override
    public ViewGroup getRoot() {
        return root;
    }

    /** A missing view throws with its resource name. */
    public static FragmentEditorStickersBinding bind(View root) {
        View toolbar = Views.find(root, R.id.toolbarLayout);
        return new FragmentEditorStickersBinding((ViewGroup) root,
                () -> toolbar,
                Views.find(root, R.id.emptyLabel));
    }
}
