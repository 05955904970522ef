/*
 * Holds the views of the paged menu layout as final fields, filled once by the constructor and
 * read directly by callers, while getRoot hands the root layout to the ViewBinding API.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import bindings.ButtonsBinding;

/**
 * The views of the paged menu (drafts.AnimationSettings case 2).
 */
public final class PagerMenuBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView defaultPageTitle;
    public final TextView pageTitle;
    public final ConstraintLayout rootLayout;
    public final RecyclerView mainMenu;
    /**
     * A nested binding rather than a view, so the button row's own views are reached through it.
     */
    public final ButtonsBinding buttons;
    public final ViewPager2 pager;

    public PagerMenuBinding(ConstraintLayout root, TextView defaultPageTitle, TextView pageTitle, ConstraintLayout rootLayout, RecyclerView mainMenu, ButtonsBinding buttons, ViewPager2 pager) {
        this.root = root;
        this.defaultPageTitle = defaultPageTitle;
        this.pageTitle = pageTitle;
        this.rootLayout = rootLayout;
        this.mainMenu = mainMenu;
        this.buttons = buttons;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        // Returns the root field exactly as the constructor received it; nothing here checks it
        // for null.
        return this.root;
    }
}
