package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.R;

/** The views of the gallery reset dialog (layout camera_reset_gallery_dialog): its ok and cancel buttons. */
public final class CameraResetGalleryDialogBinding implements ViewBinding {
    public final View root;
    public final View btnOk;
    public final View btnCancel;

    public CameraResetGalleryDialogBinding(View root, View btnOk, View btnCancel) {
        this.root = root;
        this.btnOk = btnOk;
        this.btnCancel = btnCancel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** A missing view throws with its resource name. */
    public static CameraResetGalleryDialogBinding bind(View root) {
        return new CameraResetGalleryDialogBinding(root,
                CameraResetDialogBinding.require(root, R.id.btn_ok),
                CameraResetDialogBinding.require(root, R.id.btn_cancel));
    }
}
