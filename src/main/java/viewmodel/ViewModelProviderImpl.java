package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/** Hands view-model lookups by key to androidx.lifecycle.ViewModelProvider over the given store, factory and extras. */
public final class ViewModelProviderImpl {
    private final ViewModelProvider provider;

    public ViewModelProviderImpl(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    /** The view model stored under key, made by the factory on first use. */
    public <T extends ViewModel> T getViewModel(KClass<T> modelClass, String key) {
        return provider.get(key, modelClass);
    }
}
