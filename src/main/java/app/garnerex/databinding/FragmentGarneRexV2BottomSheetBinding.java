/*
 * Holds the music browser sheet's views, found by id under the root. bind looks up the back
 * button, cancel button and title, and the constructor itself looks up the no-connection group and
 * the anchor view, so both paths throw the same way when a child is missing.
 */
package app.garnerex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.R;

/**
 * View binding of the music browser sheet (fragment_audio_browser_v2_bottom_sheet): back and cancel buttons and the title above the child screens' container.
 */
public final class FragmentGarneRexV2BottomSheetBinding implements ViewBinding {
    public final View rootView;
    public final ImageView btnBack;
    public final View btnCancel;
    public final TextView titleText;
    public final androidx.constraintlayout.widget.Group noConnectionGroup;
    public final View anchorView;

    public FragmentGarneRexV2BottomSheetBinding(View rootView, ImageView btnBack, View btnCancel, TextView titleText) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.titleText = titleText;
        // Looked up here rather than passed in, so a direct constructor call also throws if the
        // root lacks these ids.
        this.noConnectionGroup = require(rootView, R.id.no_connection_group);
        this.anchorView = require(rootView, R.id.anchor_view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /** Binds the inflated layout; a missing child throws with its resource name. */
    public static FragmentGarneRexV2BottomSheetBinding bind(View root) {
        ImageView btnBack = require(root, R.id.btn_back);
        View btnCancel = require(root, R.id.btn_cancel);
        TextView titleText = require(root, R.id.title_text);
        return new FragmentGarneRexV2BottomSheetBinding(root, btnBack, btnCancel, titleText);
    }

    /**
     * The cast is unchecked: a view of the wrong type fails with ClassCastException where the
     * result is assigned, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
