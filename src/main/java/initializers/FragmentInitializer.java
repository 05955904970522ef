package initializers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Lazy value read from a fragment's arguments; kind 2 is the template the template preview was
 * opened with (argument "argTemplate").
 */
public final class FragmentInitializer implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public FragmentInitializer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // requireArguments throws when the fragment was made without arguments.
        return fragment.requireArguments().getParcelable("argTemplate");
    }
}
