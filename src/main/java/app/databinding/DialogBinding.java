package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a music browser row: a category row (kind 1: the row and its title), or a row that is a
 * whole nested list (inflate: a RecyclerView that is both root and content).
 */
public final class DialogBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final View content;
    public final View recyclerView;

    public DialogBinding(int kind, View content, View root) {
        this.kind = kind;
        this.root = root;
        this.content = content;
        this.recyclerView = content;
    }

    /** A nested list row: a RecyclerView as wide as parent, as high as its rows. */
    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new DialogBinding(0, list, list);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
