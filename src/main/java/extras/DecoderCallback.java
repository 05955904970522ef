package extras;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * Gets a ViewModel from a store by key, making it with the factory and extras when the store has
 * none under that key.
 */
public final class DecoderCallback {
    private final ViewModelProvider provider;

    public DecoderCallback(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    public ViewModel get(KClass modelClass, String key) {
        return this.provider.get(key, modelClass);
    }
}
