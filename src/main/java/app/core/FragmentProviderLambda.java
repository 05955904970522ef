package app.core;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument provider of a screen's launch arguments. Kind 21: the music browser sheet's
 * arguments, stored under "EXTRA_MUSIC_LIBRARY_ARGS" by the music library launcher; missing ones
 * throw.
 */
public final class FragmentProviderLambda extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public FragmentProviderLambda(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Parcelable arguments = this.fragment.requireArguments().getParcelable("EXTRA_MUSIC_LIBRARY_ARGS");
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalArgumentException("'parcelable' data must be set!");
    }
}
