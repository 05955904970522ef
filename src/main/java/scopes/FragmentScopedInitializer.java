package scopes;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.core2.KoinScopes;
import app.editor4.ImageLoader;
import cover.editor.CoverViewModel;
import cover.editor.ExtendedCoverFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy initializers of the cover screen that reach into the fragment's Koin scope, picked by kind:
 * 12 gives the screen's CoverViewModel from the view-model store of the owner that second
 * produces; 13 gives the ImageLoader, with second supplying the definition's parameters.
 */
public final class FragmentScopedInitializer<T> extends Lambda<T> implements Function0<T> {
    public final int kind;
    public final Fragment fragment;
    public final Function0 second;

    public FragmentScopedInitializer(Fragment fragment, Function0 second, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        switch (this.kind) {
            case 12:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.second.invoke();
                return (T) eb.p_2.b(Reflection.getOrCreateKotlinClass(CoverViewModel.class), owner.getViewModelStore(), this.fragment.getDefaultViewModelCreationExtras(), null, KoinScopes.a((ExtendedCoverFragment) this.fragment), null);
            default:
                return (T) KoinScopes.a((ExtendedCoverFragment) this.fragment).get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, this.second);
        }
    }
}
