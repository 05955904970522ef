package app.editor;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * Koin parameters for a screen's dependencies, picked by kind; kind 10 (the video preview screen's
 * image loader) passes the fragment, so the loader is bound to its lifecycle.
 */
public final class FragmentSupplier implements Function0<ParametersHolder> {
    public final Fragment fragment;
    public final int kind;

    public FragmentSupplier(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public ParametersHolder invoke() {
        return ParametersHolderKt.parametersOf(fragment);
    }
}
