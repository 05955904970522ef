package app.captions2;

import androidx.fragment.app.Fragment;

import app.editor4.ImageLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * The lazy image loader of a BaseAudioFragment: Koin makes it in the fragment's scope with the
 * fragment that ownerProducer gives as its source. kind is the constructor's tag (0 without a
 * layout, 1 with one); both make the same loader.
 */
public final class ViewModelInitializer implements Function0<Object> {
    public final Fragment fragment;
    public final Function0<?> ownerProducer;
    public final int kind;

    public ViewModelInitializer(Fragment fragment, Function0<?> ownerProducer, int kind) {
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        final Object source = ownerProducer.invoke();
        Function0<ParametersHolder> parameters = () -> ParametersHolderKt.parametersOf(source);
        return AndroidKoinScopeExtKt.getKoinScope(fragment).get(
                Reflection.getOrCreateKotlinClass(ImageLoader.class), null, parameters);
    }
}
