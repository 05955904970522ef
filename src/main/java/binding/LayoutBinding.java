package binding;

import androidx.viewbinding.ViewBinding;

/**
 * A layout's view binding: the views of one inflated layout, with its root.
 */
public interface LayoutBinding extends ViewBinding {
}
