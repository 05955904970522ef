/*
 * Keeps a lazily created, invisible square placeholder view, plus a lazily built animation for
 * that view made by LazyAction kind 0.
 */
package app.gallery;

import media.Holder;

import runtime.LazyMode;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

public final class PlaceholderHolder implements Holder {

    public View placeholderView;

    /**
     * Built on first access by LazyAction kind 0, which animates placeholderView, so
     * getPlaceholder should run before this value is read.
     */
    public final Object lazyHolder = G4_2.f(LazyMode.NONE, new LazyAction(this, 0));

    /**
     * Creates the view once per holder, as a square sized from a dimension resource. INVISIBLE
     * keeps its layout space while hiding it. Later calls return the same view whatever context
     * they pass.
     */
    public final View getPlaceholder(Context context) {
        View view = this.placeholderView;
        if (view == null) {
            view = new View(context);
            int size = context.getResources().getDimensionPixelSize(2131165292);
            view.setLayoutParams((ViewGroup.LayoutParams) (new ViewGroup.LayoutParams(size, size)));
            view.setVisibility(View.INVISIBLE);
            this.placeholderView = view;
        }
        return view;
    }
}
