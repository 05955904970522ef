package app.captions;

import android.content.res.Resources;
import android.view.View;

import app.captions2.BaseCaptionsDialogFragment;
import app.captions2.DrawBottomSheet;
import app.editor.ActionLambda;
import app.editor.effects.LoadingType;
import app.fenriro.EffectPlayerWrapper;
import app.garnerex.GarneRexViewModel;
import app.loading.LoadingDialogFragment;
import kotlin.Unit;

/**
 * No-argument actions and lazy values of the editor screens, picked by kind:
 * 0 the export was confirmed (the export goes on without a draft),
 * 5 the screen height in pixels,
 * 7 the draw sheet's palette adapter (a palette pick becomes the brush colour),
 * 13 the loading type the loading sheet was opened with,
 * 19 the touch listener of the effect player (its input handler),
 * 20 the device's local tracks changed (the music browser reloads).
 */
public final class ActionSupplier implements Tl.a_2, functions.Function0 {
    public final Object owner;
    public final int kind;

    public ActionSupplier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The body under functions.Function0's name, for callers that take it as that type. */
    @Override
    public final Object run() {
        return d();
    }

    @Override
    public final Object invoke() {
        return Jl.Interop.toKotlin(d());
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                ((ActionLambda) this.owner).invoke(Boolean.FALSE, null);
                return Unit.INSTANCE;
            case 5:
                return Integer.valueOf(Resources.getSystem().getDisplayMetrics().heightPixels);
            case 7: {
                final DrawBottomSheet sheet = (DrawBottomSheet) this.owner;
                return new CaptionsStyleAdapter((int) sheet.getResources().getDimension(2131165300), new functions.Callback() {
                    @Override
                    public Object invoke(Object colorRes) {
                        sheet.handlePaletteColorSelected(sheet.resolveColor(((Number) colorRes).intValue()));
                        return Unit.INSTANCE;
                    }
                });
            }
            case 13:
                return (LoadingType) ((LoadingDialogFragment) this.owner).requireArguments().getSerializable("PARAM_LOADING_TYPE_KEY");
            case 19:
                return (View.OnTouchListener) (Object) ((EffectPlayerWrapper) this.owner).inputHandler;
            case 20:
                ((GarneRexViewModel) this.owner).loadInitialTrack();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No supplier of kind " + this.kind);
        }
    }
}
