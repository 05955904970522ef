/*
 * Binds the error screen's single text view by id; bind throws NullPointerException naming the
 * resource when error_text is absent from the inflated root.
 */
package app.garnerex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.R;

/**
 * View binding of the music browser's error screen (fragment_audio_browser_v2_error).
 */
public final class FragmentGarneRexV2ErrorBinding implements ViewBinding {
    public final View rootView;
    public final TextView errorText;

    /**
     * Takes views that are already found; it does no lookup, so null arguments are stored as they
     * are.
     */
    public FragmentGarneRexV2ErrorBinding(View rootView, TextView errorText) {
        this.rootView = rootView;
        this.errorText = errorText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /** Binds the inflated layout; a missing child throws with its resource name. */
    public static FragmentGarneRexV2ErrorBinding bind(View root) {
        TextView errorText = require(root, R.id.error_text);
        return new FragmentGarneRexV2ErrorBinding(root, errorText);
    }

    /**
     * findViewById searches the root and its descendants; the generic cast is unchecked, so a type
     * mismatch surfaces at the caller's assignment.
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
