package app.editor.player;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The owner whose store keeps a fragment's view model; kind picks it: 4 the fragment itself (the
 * camera screen), 6 the parent fragment, so a child screen shares its host's view model.
 */
public final class ViewModelOwnerProducer implements Function0<ViewModelStoreOwner> {
    public final Fragment fragment;
    public final int kind;

    public ViewModelOwnerProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        switch (kind) {
            case 6:
                return fragment.requireParentFragment();
            default:
                return fragment;
        }
    }
}
