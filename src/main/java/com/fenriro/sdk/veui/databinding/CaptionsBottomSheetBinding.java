/*
 * Adapts a CaptionsBinding to the field names the captions sheet reads. bind hands the inflated
 * root to CaptionsBinding.bind. The constructor copies each of that binding's views into a final
 * field, then looks up the snackbar anchor by id under the root view. Because the fields are
 * copied once, reassigning a field of the CaptionsBinding afterwards does not change this binding.
 */
package com.fenriro.sdk.veui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.layouts.CaptionsBinding;

import com.fenriro.sdk.core.ui.widget.CustomFrameLayout;
import com.fenriro.sdk.veui.ui.captions.CaptionsStyleActionView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The views of the captions sheet layout (fragment_captions) under the short names
 * captions.CaptionsBottomSheet reads: the same views CaptionsBinding finds, in its order
 * (a the root, b the root frame, ..., w the style actions, x the preset list, y the preview list),
 * and the anchor of the sheet's snackbars.
 */
public final class CaptionsBottomSheetBinding implements ViewBinding {
    public final CustomFrameLayout a;
    public final CustomFrameLayout b;
    public final CircularProgressIndicator c;
    public final TextView d;
    public final RecyclerView e;
    public final RecyclerView f;
    public final RecyclerView g;
    public final RecyclerView h;
    public final TextView i;
    public final ImageView j;
    public final ImageView k;
    public final ConstraintLayout l;
    public final TextView m;
    public final View n;
    public final ImageView o;
    public final ImageView p;
    public final TextView q;
    public final TextView r;
    public final TextView s;
    public final ImageView t;
    public final View u;
    public final ImageView v;
    public final CaptionsStyleActionView w;
    public final RecyclerView x;
    public final RecyclerView y;
    /**
     * z and A, which the class comment's list leaves out, hold the empty-state text and the footer
     * divider.
     */
    public final TextView z;
    public final View A;
    /** The sheet's top edge, above which its snackbars show. */
    public final View anchorView;

    /**
     * Only the anchor is looked up here; every other field is read from views, so views must
     * already be bound to the same layout.
     */
    public CaptionsBottomSheetBinding(CaptionsBinding views) {
        this.a = views.rootView;
        this.b = views.rootFrame;
        this.c = views.progressIndicator;
        this.d = views.statusText;
        this.e = views.styleList;
        this.f = views.fontList;
        this.g = views.colorList;
        this.h = views.effectList;
        this.i = views.titleText;
        this.j = views.closeIcon;
        this.k = views.doneIcon;
        this.l = views.toolbar;
        this.m = views.hintText;
        this.n = views.dividerTop;
        this.o = views.boldIcon;
        this.p = views.italicIcon;
        this.q = views.fontSizeText;
        this.r = views.colorText;
        this.s = views.alignText;
        this.t = views.underlineIcon;
        this.u = views.dividerBottom;
        this.v = views.strikeIcon;
        this.w = views.styleActions;
        this.x = views.presetList;
        this.y = views.previewList;
        this.z = views.emptyText;
        this.A = views.footerDivider;
        // findViewById returns null when no descendant has that id, so anchorView, unlike the
        // copied fields, may be null.
        this.anchorView = views.rootView.findViewById(com.fenriro.sdk.veui.R.id.captions_anchor_view);
    }

    @Override
    public View getRoot() {
        // Returns the copied rootView, the same view that anchorView was searched under.
        return a;
    }

    public static CaptionsBottomSheetBinding bind(View root) {
        // Finding the layout's views, and what happens when one is missing, is left to
        // CaptionsBinding.bind.
        return new CaptionsBottomSheetBinding(CaptionsBinding.bind(root));
    }
}
