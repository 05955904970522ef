/*
 * Resolves a CaptionsEditorViewModel through the fragment's Koin scope each time it is invoked,
 * against the view model store of whatever owner ownerProducer returns at that moment. Creation
 * extras come from that owner when it supplies defaults, and otherwise from the fragment.
 */
package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.captions3.CaptionsEditorViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * A fragment's view model, looked up in Koin on first use and kept in the view model store of the
 * owner that ownerProducer gives. Kind 5 is the CaptionsEditorViewModel.
 */
public final class ViewModelLambda<T> extends Lambda<T> implements Function0<T> {
    public final Fragment fragment;
    public final Function0 ownerProducer;
    public final int kind;

    public ViewModelLambda(Fragment fragment, Function0 ownerProducer, int kind) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        // An owner that is not a HasDefaultViewModelProviderFactory, such as a bare
        // ViewModelStoreOwner, falls back to the fragment's own default extras.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : fragment.getDefaultViewModelCreationExtras();
        // The class is fixed whatever kind holds, so every instance resolves the same model type.
        KClass modelClass = Reflection.getOrCreateKotlinClass(CaptionsEditorViewModel.class);
        // The null arguments give no key, qualifier or parameters to the lookup.
        return (T) GetViewModelKt.resolveViewModel(modelClass, owner.getViewModelStore(), null, extras, null,
                AndroidKoinScopeExtKt.getKoinScope(fragment), null);
    }
}
