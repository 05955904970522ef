package binding;

import androidx.viewbinding.ViewBinding;

/**
 * A layout's view binding whose root is the layout's top view.
 */
public interface RootViewBinding extends ViewBinding {
}
