package app.editor.player;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The owner whose store keeps a fragment's view model, or the source of its image loader: the
 * fragment itself, for kind 4 (the camera screen) and kind 6 (BaseAudioFragment's image loader,
 * which the editor screens get with themselves: they are shown directly in the activity).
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
        return fragment;
    }
}
