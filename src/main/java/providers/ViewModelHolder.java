package providers;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import extras.DecoderCallback;

/** A ViewModel provider for a store, a factory and creation extras. */
public final class ViewModelHolder {
    public final Object provider;

    public ViewModelHolder(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new DecoderCallback(store, factory, extras);
    }
}
