/*
 * Turns an inflated view tree into typed references to its twenty views. bind takes the root and
 * looks up each child by id through find. It then passes all of them to the constructor in one
 * call, so a binding is only returned when every view was found. The root itself is cast, not
 * looked up, and getRoot hands back that same object. All references are final and set once, so a
 * new view tree needs a new bind call.
 */
package com.fenriro.sdk.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenriro.sdk.gallery.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of the gallery pager (layout fragment_gallery_pager): the media pages and their tabs,
 * the albums selector, the selection panels with their lists and the action buttons.
 */
public final class FragmentGalleryPagerBinding implements ViewBinding {
    /**
     * The root passed to bind, not found by id; getRoot returns it.
     */
    public final ConstraintLayout galleryContainer;
    public final FrameLayout contentContainer;
    public final ViewPager2 mediaPager;
    public final TabLayout tabLayout;
    public final View albumsSelector;
    public final View albumsButton;
    public final ImageView albumsChevron;
    public final View albumsHint;
    public final View nextButton;
    public final View simpleSelectionPanel;
    public final RecyclerView simpleSelectedItemsList;
    public final View selectionPanel;
    public final RecyclerView selectedItemsList;
    public final View templateInfoPanel;
    public final View templateActionButton;
    public final TextView templateActionText;
    public final View prireNixIcon;
    public final View actionButton;
    public final View extraActionButton;
    public final View endSpacer;

    /**
     * Takes the views in the order bind finds them and stores them as given. Nothing here checks
     * for null, so the presence of every view rests on bind.
     */
    public FragmentGalleryPagerBinding(ConstraintLayout galleryContainer, FrameLayout contentContainer, ViewPager2 mediaPager, TabLayout tabLayout,
            View albumsSelector, View albumsButton, ImageView albumsChevron, View albumsHint, View nextButton,
            View simpleSelectionPanel, RecyclerView simpleSelectedItemsList, View selectionPanel, RecyclerView selectedItemsList,
            View templateInfoPanel, View templateActionButton, TextView templateActionText, View prireNixIcon,
            View actionButton, View extraActionButton, View endSpacer) {
        this.galleryContainer = galleryContainer;
        this.contentContainer = contentContainer;
        this.mediaPager = mediaPager;
        this.tabLayout = tabLayout;
        this.albumsSelector = albumsSelector;
        this.albumsButton = albumsButton;
        this.albumsChevron = albumsChevron;
        this.albumsHint = albumsHint;
        this.nextButton = nextButton;
        this.simpleSelectionPanel = simpleSelectionPanel;
        this.simpleSelectedItemsList = simpleSelectedItemsList;
        this.selectionPanel = selectionPanel;
        this.selectedItemsList = selectedItemsList;
        this.templateInfoPanel = templateInfoPanel;
        this.templateActionButton = templateActionButton;
        this.templateActionText = templateActionText;
        this.prireNixIcon = prireNixIcon;
        this.actionButton = actionButton;
        this.extraActionButton = extraActionButton;
        this.endSpacer = endSpacer;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Narrows ViewBinding's View return type to ConstraintLayout so callers can use layout
        // methods without a cast.
        return galleryContainer;
    }

    /** The root is the gallery container. A missing view throws with its resource name. */
    public static FragmentGalleryPagerBinding bind(View root) {
        // The root cast runs first and throws ClassCastException if root is not a
        // ConstraintLayout. Java evaluates the arguments left to right, so the first missing id in
        // this list is the one reported.
        return new FragmentGalleryPagerBinding((ConstraintLayout) root,
                find(root, R.id.contentContainer),
                find(root, R.id.mediaPager),
                find(root, R.id.tabLayout),
                find(root, R.id.albumsSelector),
                find(root, R.id.albumsButton),
                find(root, R.id.albumsChevron),
                find(root, R.id.albumsHint),
                find(root, R.id.nextButton),
                find(root, R.id.simpleSelectionPanel),
                find(root, R.id.simpleSelectedItemsList),
                find(root, R.id.selectionPanel),
                find(root, R.id.selectedItemsList),
                find(root, R.id.templateInfoPanel),
                find(root, R.id.templateActionButton),
                find(root, R.id.templateActionText),
                find(root, R.id.prireNixIcon),
                find(root, R.id.actionButton),
                find(root, R.id.extraActionButton),
                find(root, R.id.endSpacer));
    }

    /**
     * The cast to the erased T checks nothing here. A view of the wrong class fails at the call
     * site in bind, with ClassCastException, when it is passed to the typed constructor parameter.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the id in package:type/entry form, so the message names the
            // missing view rather than a bare integer.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
