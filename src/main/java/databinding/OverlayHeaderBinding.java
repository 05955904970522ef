package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * The header row of the camera overlay's panels: the close icon and the title inside its layout
 * (the root). kind tells which panel header it was built for (0 for the overlay's own).
 */
public final class OverlayHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView icon;
    public final LinearLayout layout;
    public final TextView title;
    public final int kind;

    public OverlayHeaderBinding(LinearLayout root, AppCompatImageView icon, LinearLayout layout, TextView title, int kind) {
        this.root = root;
        this.icon = icon;
        this.layout = layout;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
