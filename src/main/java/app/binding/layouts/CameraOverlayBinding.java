/*
 * Holds the views of a camera overlay layout once they have been looked up, so callers reach each
 * child through a final field instead of searching the view tree again. The constructor only
 * stores its arguments and checks none of them for null.
 */
package app.binding.layouts;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ButtonsBinding;
import com.fenriro.sdk.core.ui.widget.CustomFrameLayout;

import androidx.viewbinding.ViewBinding;

/** The views of one layout, as looked up by app.binding.ViewBindingFactory; root is the layout itself. */
public final class CameraOverlayBinding implements ViewBinding {
    public final CustomFrameLayout root;
    /**
     * This is a separate field from root even though both are CustomFrameLayout; getRoot returns
     * root, never this one.
     */
    public final CustomFrameLayout rootLayout;
    public final ButtonsBinding buttonsBinding;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final ImageView imageView2;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerView2;
    public final RelativeLayout relativeLayout;

    public CameraOverlayBinding(CustomFrameLayout root, CustomFrameLayout rootLayout, ButtonsBinding buttonsBinding, ImageView imageView, LinearLayout linearLayout, ImageView imageView2, RecyclerView recyclerView, RecyclerView recyclerView2, RelativeLayout relativeLayout) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.buttonsBinding = buttonsBinding;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.imageView2 = imageView2;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.relativeLayout = relativeLayout;
    }

    /**
     * The return type is narrowed to CustomFrameLayout, so callers get the frame layout without
     * casting.
     */
    @Override
    public CustomFrameLayout getRoot() {
        return this.root;
    }
}
