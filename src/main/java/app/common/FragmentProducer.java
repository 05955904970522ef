package app.common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The owner whose store keeps a screen's view model, picked by kind; kind 14 (the video preview
 * screen) is the fragment itself, so the model lives as long as the screen; kind 26 (the captions'
 * timeline editor) is its activity, whose store the captions sheets share the model in.
 */
public final class FragmentProducer implements Function0<ViewModelStoreOwner> {
    public final Fragment fragment;
    public final int kind;

    public FragmentProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        if (kind == 26) {
            return fragment.requireActivity();
        }
        return fragment;
    }
}
