package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.R;
import com.fenriro.sdk.core.ui.widget.CheckableArEffectView;

/**
 * Views of a checkable effect tile, inflated into the tile itself (a merge layout): the preview
 * image, the title and, for an AR effect tile, the frame drawn over the preview (null otherwise).
 */
public final class ButtonsBinding implements ViewBinding {
    public final View root;
    public final View preview;
    public final View title;
    public final View frame;

    private ButtonsBinding(View root, View preview, View title, View frame) {
        this.root = root;
        this.preview = preview;
        this.title = title;
        this.frame = frame;
    }

    /** Inflates the tile layout into parent (the AR effect layout for an AR effect tile). */
    public static ButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        boolean arEffect = parent instanceof CheckableArEffectView;
        inflater.inflate(arEffect ? R.layout.view_checkable_ar_effect : R.layout.view_checkable_effect, parent);
        View preview = parent.findViewById(R.id.preview);
        View title = parent.findViewById(R.id.title);
        View frame = arEffect ? parent.findViewById(R.id.frame) : null;
        if (preview == null || title == null || (arEffect && frame == null)) {
            throw new NullPointerException("Missing required view in " + parent.getClass().getSimpleName());
        }
        return new ButtonsBinding(parent, preview, title, frame);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
