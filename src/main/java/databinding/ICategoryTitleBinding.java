package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bindings.SingleViewBinding;

import com.fenriro.sdk.veui.R;

/**
 * View binding of a category title row of the templates list (layout i_category_title): the
 * layout is a single TextView.
 */
public final class ICategoryTitleBinding extends SingleViewBinding {

    public ICategoryTitleBinding(View root) {
        super(root);
    }

    public static ICategoryTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.i_category_title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ICategoryTitleBinding(view);
    }
}
