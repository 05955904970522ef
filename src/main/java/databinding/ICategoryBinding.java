package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bindings.SingleViewBinding;

import com.fenriro.sdk.veui.R;

/**
 * View binding of a category row of the templates list (layout i_category): the layout is a
 * single RecyclerView holding the category's templates.
 */
public final class ICategoryBinding extends SingleViewBinding {

    public ICategoryBinding(View root) {
        super(root);
    }

    public static ICategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.i_category, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ICategoryBinding(view);
    }
}
