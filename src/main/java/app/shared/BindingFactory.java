package app.shared;

import android.view.View;

import com.fenriro.sdk.veui.databinding.CaptionsEditingBottomSheetBinding;
import com.fenriro.sdk.veui.databinding.VideoDragDropV2BottomSheetBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binds a sheet's view to its binding; kind picks the layout: 4 the captions editing sheet, 10 the
 * clip reorder sheet.
 */
public final class BindingFactory extends Lambda<Object> implements Function1<View, Object> {
    public final int kind;

    public BindingFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object invoke(View view) {
        switch (kind) {
            case 4:
                return CaptionsEditingBottomSheetBinding.bind(view);
            case 10:
                return VideoDragDropV2BottomSheetBinding.bind(view);
            default:
                throw new IllegalStateException("Unknown binding kind " + kind);
        }
    }
}
