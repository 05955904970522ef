package app.shared;

import android.view.View;

import com.fenriro.sdk.veui.databinding.CaptionsEditingBottomSheetBinding;
import com.fenriro.sdk.veui.databinding.FragmentAdjustAudioV2Binding;
import com.fenriro.sdk.veui.databinding.VideoDragDropV2BottomSheetBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binds a sheet's view to its binding; kind picks the layout: 3 the adjust-audio screen, 4 the
 * captions editing sheet, 10 the clip reorder sheet.
 */
public final class BindingFactory<T> extends Lambda<T> implements Function1<View, T> {
    public final int kind;

    public BindingFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T invoke(View view) {
        switch (kind) {
            case 3:
                return (T) FragmentAdjustAudioV2Binding.bind(view);
            case 4:
                return (T) CaptionsEditingBottomSheetBinding.bind(view);
            case 10:
                return (T) VideoDragDropV2BottomSheetBinding.bind(view);
            default:
                throw new IllegalStateException("Unknown binding kind " + kind);
        }
    }
}
