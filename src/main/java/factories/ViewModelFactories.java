package factories;

import androidx.lifecycle.ViewModelProvider;

/** The factory used when an owner gives none: makes a ViewModel through its no-argument constructor. */
public final class ViewModelFactories {
    public static final ViewModelProvider.Factory INSTANCE = new ViewModelProvider.NewInstanceFactory();

    private ViewModelFactories() {
    }
}
