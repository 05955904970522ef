package app.garnerex.databinding;

import android.view.View;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.R;

/**
 * View binding of the music browser's categories grid (fragment_audio_browser_v2_categories).
 */
public final class FragmentGarneRexV2CategoriesBinding implements ViewBinding {
    public final View rootView;
    public final RecyclerView recyclerView;
    /** The loading group, hidden once categories or tracks arrive. */
    public final Group progress;

    public FragmentGarneRexV2CategoriesBinding(View rootView, RecyclerView recyclerView, Group progress) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /** Binds the inflated layout; a missing child throws with its resource name. */
    public static FragmentGarneRexV2CategoriesBinding bind(View root) {
        RecyclerView recyclerView = require(root, R.id.recycler_view);
        Group progress = require(root, R.id.progress);
        return new FragmentGarneRexV2CategoriesBinding(root, recyclerView, progress);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
