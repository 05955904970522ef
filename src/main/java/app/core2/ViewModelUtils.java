/*
 * Looks up a ViewModel of the given class from a ViewModelStoreOwner, inside a replaceable Compose
 * group. It first builds a ViewModelHolder from the owner's store, a factory and creation extras.
 * The factory is the one passed in, else the owner's default factory, else
 * ViewModelFactories.INSTANCE. It then asks the holder's provider for the model, under the
 * caller's key or, without one, under a key built from the class name.
 */
package app.core2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import extras.DecoderCallback;
import factories.ViewModelFactories;
import kotlin.jvm.internal.Intrinsics;
import providers.ViewModelHolder;
import reflect.KClassRef;

public abstract class ViewModelUtils {
    public static final ViewModel obtainViewModel(final KClassRef modelClass,
                                                   ViewModelStoreOwner owner,
                                                   String key,
                                                   ViewModelProvider.Factory factory,
                                                   CreationExtras extras,
                                                   Composer composer) {
        Intrinsics.checkNotNullParameter(
                modelClass,
                "modelClass");
        composer.startReplaceableGroup(1673618944);
        Intrinsics.checkNotNullParameter(
                extras,
                "extras");
        ViewModelHolder viewModelProvider;
        // An explicit factory wins and is used with the caller's extras, even when the owner has a
        // default factory of its own.
        if (factory != null) {
            ViewModelStore viewModelStore = owner.getViewModelStore();
            Intrinsics.checkNotNullParameter(
                    viewModelStore, "store");
            viewModelProvider =
                    new ViewModelHolder(viewModelStore, factory,
                            extras);
        } else if (owner instanceof HasDefaultViewModelProviderFactory) {
            // The owner's default factory is paired with the caller's extras, not with the owner's
            // default extras.
            ViewModelStore viewModelStore =
                    owner.getViewModelStore();
            ViewModelProvider.Factory factory2 =
                    ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullParameter(
                    viewModelStore, "store");
            Intrinsics.checkNotNullParameter(
                    factory2, "factory");
            viewModelProvider =
                    new ViewModelHolder(viewModelStore,
                            factory2, extras);
        } else {
            // Reached only when the owner has no default factory. This branch therefore uses
            // ViewModelFactories.INSTANCE and CreationExtras.Empty, and the caller's extras are
            // not used.
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factory =
                        ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            } else {
                factory =
                        ViewModelFactories.INSTANCE;
            }
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                extras =
                        ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
            } else {
                extras =
                        CreationExtras.Empty.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(extras, "extras");
            viewModelProvider =
                    new ViewModelHolder(owner.getViewModelStore(), factory, extras);
        }
        ViewModel viewModel;
        if (key != null) {
            viewModel = ((DecoderCallback) viewModelProvider.provider).get(
                    modelClass, key);
        } else {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            DecoderCallback decoderCallback =
                    (DecoderCallback) viewModelProvider.provider;
            // Without a key, the key is the fixed prefix plus the qualified name. For example,
            // class a.b.Foo gives "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Foo", so
            // every keyless call for one class uses the same key. A class with no qualified name
            // is rejected.
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            viewModel = decoderCallback.get(modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
        // Ends the group opened at the start, on every path that returns.
        composer.endReplaceableGroup();
        return viewModel;
    }
}
