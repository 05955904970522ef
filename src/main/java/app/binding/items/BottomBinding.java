package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.RootViewBinding;

import com.fenriro.sdk.veui.R;

/**
 * Views of one editor tool in the bottom tool bar: the RelativeLayout root, the tool icon and its
 * title. inflate throws when a required child view is missing.
 */
public final class BottomBinding implements RootViewBinding {
    public final RelativeLayout root;
    public final ImageView icon;
    public final TextView title;

    public BottomBinding(RelativeLayout root, ImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates the tool item into parent's layout params without attaching it. */
    public static BottomBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_editor_tool, parent, false);
        int id = R.id.icon;
        ImageView icon = view.findViewById(id);
        if (icon != null) {
            id = R.id.title;
            TextView title = view.findViewById(id);
            if (title != null) {
                return new BottomBinding((RelativeLayout) view, icon, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
