package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.captions2.VideoPreviewViewModel;
import app.editor4.ImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolder;

/**
 * A screen's dependency looked up in Koin on first use, picked by kind: 17 the image loader, made
 * with the parameters that second supplies; 18 the video preview view model, kept in the store of
 * the owner that second produces.
 */
public final class DependencyInitializer implements Function0<Object> {
    public final Fragment fragment;
    public final Function0<?> second;
    public final int kind;

    public DependencyInitializer(Fragment fragment, Function0<?> second, int kind) {
        this.fragment = fragment;
        this.second = second;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        switch (kind) {
            case 17:
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(
                        Reflection.getOrCreateKotlinClass(ImageLoader.class), null,
                        (Function0<ParametersHolder>) second);
            default:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) second.invoke();
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(VideoPreviewViewModel.class),
                        owner.getViewModelStore(), null, fragment.getDefaultViewModelCreationExtras(), null,
                        AndroidKoinScopeExtKt.getKoinScope(fragment), null);
        }
    }
}
