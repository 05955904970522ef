package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.R;

/**
 * The views of the background picker sheet: its title, the button that opens the gallery, the one
 * that asks for storage permission, and the list of backgrounds.
 */
public final class FragmentBackgroundEffectMediaPickerBinding implements ViewBinding {
    public final View root;
    public final TextView titleView;
    public final View galleryButton;
    public final View permissionButton;
    public final RecyclerView recyclerView;

    public FragmentBackgroundEffectMediaPickerBinding(View root, TextView titleView, View galleryButton, View permissionButton,
            RecyclerView recyclerView) {
        this.root = root;
        this.titleView = titleView;
        this.galleryButton = galleryButton;
        this.permissionButton = permissionButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** A missing view throws with its resource name. */
    public static FragmentBackgroundEffectMediaPickerBinding bind(View root) {
        return new FragmentBackgroundEffectMediaPickerBinding(root,
                (TextView) CameraResetDialogBinding.require(root, R.id.backgroundPickerTitle),
                CameraResetDialogBinding.require(root, R.id.backgroundPickerGalleryButton),
                CameraResetDialogBinding.require(root, R.id.backgroundPickerPermissionButton),
                (RecyclerView) CameraResetDialogBinding.require(root, R.id.backgroundPickerList));
    }
}
