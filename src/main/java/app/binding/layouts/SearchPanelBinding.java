/*
 * Keeps the search panel's views and an included dialog header binding in final fields set once by
 * the constructor, with getRoot exposing the root LinearLayout.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;
import app.binding.DialogBinding;

import com.fenriro.sdk.core.ui.widget.EditorSearchView;

public final class SearchPanelBinding implements LayoutBinding {
    public final LinearLayout rootView;
    public final FrameLayout flContainer;
    public final TextView tvNoResultsFund;
    /**
     * Holds a DialogBinding rather than a view, so the header's views are reached through that
     * binding.
     */
    public final DialogBinding includeDialogHeader;
    public final RecyclerView recyclerView;
    public final EditorSearchView searchView;
    public final ImageView ivClearFunds;
    public final LinearLayout llKeyboardVisibilityListener;

    /**
     * rootView and llKeyboardVisibilityListener are both LinearLayout and are the first and last
     * parameters, so swapping them compiles, and getRoot would then return the other layout.
     * Parameter order also differs from field order, and nothing is null-checked.
     */
    public SearchPanelBinding(LinearLayout rootView, FrameLayout flContainer, DialogBinding includeDialogHeader, TextView tvNoResultsFund, ImageView ivClearFunds, RecyclerView recyclerView, EditorSearchView searchView, LinearLayout llKeyboardVisibilityListener) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.includeDialogHeader = includeDialogHeader;
        this.tvNoResultsFund = tvNoResultsFund;
        this.ivClearFunds = ivClearFunds;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.llKeyboardVisibilityListener = llKeyboardVisibilityListener;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
