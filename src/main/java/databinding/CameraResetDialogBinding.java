/*
 * Binds the camera reset dialog's five text views into public final fields. bind finds each view
 * under the root through require, casts it to TextView and passes them to the constructor, which
 * stores them as given. require is package-visible, and the other bindings of this package call it
 * too, so they share its missing-view error.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.R;

/**
 * The views of the camera reset dialog (layout camera_reset_dialog): its title, description and
 * the confirm, cancel and help buttons.
 */
public final class CameraResetDialogBinding implements ViewBinding {
    public final View root;
    public final TextView titleTv;
    public final TextView descriptionTv;
    public final TextView btnConfirm;
    public final TextView btnCancel;
    public final TextView btnHelp;

    public CameraResetDialogBinding(View root, TextView titleTv, TextView descriptionTv, TextView btnConfirm, TextView btnCancel, TextView btnHelp) {
        this.root = root;
        this.titleTv = titleTv;
        this.descriptionTv = descriptionTv;
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
        this.btnHelp = btnHelp;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** A missing view throws with its resource name. */
    public static CameraResetDialogBinding bind(View root) {
        // Lookups run in argument order, so when several ids are absent only the first, title_tv
        // before description_tv and so on, is reported; a view that is present but not a TextView
        // fails the cast with ClassCastException instead.
        return new CameraResetDialogBinding(root,
                (TextView) require(root, R.id.title_tv),
                (TextView) require(root, R.id.description_tv),
                (TextView) require(root, R.id.btn_confirm),
                (TextView) require(root, R.id.btn_cancel),
                (TextView) require(root, R.id.btn_help));
    }

    /**
     * findViewById checks root itself and then its descendants, returning the first view with the
     * id; a null result becomes a NullPointerException carrying the id's resource name rather than
     * its bare number.
     */
    static View require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
