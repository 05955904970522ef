package common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.captions3.CaptionsEditorViewModel;
import app.editor4.ImageLoader;
import app.effects.provider.ObjectEffectTimelineViewProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

/**
 * A screen's dependency looked up in Koin on first use, picked by kind: 27 the effects timeline's
 * view provider under the qualifier in second, 28 the image loader made with the parameters that
 * second supplies, 29 the captions editor view model, kept in the store of the owner that second
 * produces.
 */
public final class InstanceLookup implements Function0<Object> {
    public final Fragment fragment;
    public final Object second;
    public final int kind;

    public InstanceLookup(Fragment fragment, Object second, int kind) {
        this.fragment = fragment;
        this.second = second;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        switch (kind) {
            case 27:
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(
                        Reflection.getOrCreateKotlinClass(ObjectEffectTimelineViewProvider.class), (Qualifier) second, null);
            case 28:
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(
                        Reflection.getOrCreateKotlinClass(ImageLoader.class), null,
                        (Function0<ParametersHolder>) second);
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Function0<?>) second).invoke();
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : fragment.getDefaultViewModelCreationExtras();
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CaptionsEditorViewModel.class),
                        owner.getViewModelStore(), null, extras, null, AndroidKoinScopeExtKt.getKoinScope(fragment), null);
            }
        }
    }
}
