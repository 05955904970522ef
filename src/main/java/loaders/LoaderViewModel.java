/*
 * Holds a loader manager's LoaderInfo entries, keyed by int id, in a ViewModel so they outlast
 * configuration changes of the owner; FACTORY creates it for a ViewModelProvider.
 */
package loaders;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Keeps a loader manager's loaders, by id, across configuration changes. */
public class LoaderViewModel extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The cast is unchecked: a LoaderViewModel is returned whatever class is asked for.
            return (T) new LoaderViewModel();
        }
    };

    public final SparseArrayCompat<LoaderInfo> loaderMap = new SparseArrayCompat<>();
}
