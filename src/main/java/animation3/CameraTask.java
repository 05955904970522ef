/*
 * Deferred action whose behavior is fixed by the constructor that built it: the overlay
 * constructor sets kind 0, the SheetInteractor one kind 1 and the CheckoutInteractor one kind 2.
 * Kind 0 scrolls the effects list to the first checked effect, kind 1 builds and returns an
 * EmbeddedSheetModel, and kind 2 dismisses a sheet and emits a checkout event. Only kind 1 returns
 * a value other than Unit.
 */
package animation3;

import databinding.CameraOverlayBinding;

import checkout.CheckoutEvent;
import checkout.CheckoutInteractor;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.core.effects.CheckableArEffect;

import dismiss.SheetDismisser;

import flow.EffectsViewState;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.EmbeddedSheetModel;

import app.bridge3.ActionRunner;
import paymentsheet.SheetInteractor;
import paymentsheet.StateSelector;

import app.screen.ScreenUtils;

import app.session3.ButtonLoadingState;

public final class CameraTask implements Function0 {
    public final int kind;
    public final Object target;
    /**
     * Holds the effects List, the EffectsViewState or the SheetDismisser, matching kind; invoke
     * casts it without checking.
     */
    public final Object payload;
    public final boolean flag;

    public CameraTask(SheetInteractor interactor, EffectsViewState effectsViewState, boolean flag) {
        this.kind = 1;
        this.target = interactor;
        this.payload = effectsViewState;
        this.flag = flag;
    }

    public CameraTask(CameraOverlayView cameraOverlayView, List list, boolean flag, boolean force) {
        this.kind = 0;
        this.target = cameraOverlayView;
        this.payload = list;
        this.flag = flag;
    }

    public CameraTask(boolean flag, CheckoutInteractor checkoutInteractor, SheetDismisser sheetDismisser) {
        this.kind = 2;
        this.flag = flag;
        this.target = checkoutInteractor;
        this.payload = sheetDismisser;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object payload = this.payload;
        Object target = this.target;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                CameraOverlayView cameraOverlayView = (CameraOverlayView) target;
                List list = (List) payload;
                CameraOverlayBinding binding = cameraOverlayView.getViewHolder();
                // Linear scan that stops at the first effect whose getChecked() is true; any later
                // checked effects are ignored.
                Iterator it = list.iterator();
                Object candidate;
                while (true) {
                    if (!it.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it.next();
                    if (((CheckableArEffect) candidate).getChecked()) {
                        break;
                    }
                }
                CheckableArEffect checkableArEffect = (CheckableArEffect) candidate;
                // indexOf returns the position of the first element equal to the match, and -1
                // marks that no effect is checked.
                int indexOf = checkableArEffect != null ? list.indexOf(checkableArEffect) : -1;
                // Index 0 scrolls only when flag is set. With flag set and nothing checked, the scroll
                // receives -1. For example, a checked effect at index 3 scrolls to 3.
                if (indexOf > 0 || flag) {
                    binding.effectsList.smoothScrollToPosition(indexOf);
                }
                return unit;
            case 1:
                SheetInteractor interactor = (SheetInteractor) target;
                // Maps the interactor's view state twice, once with StateSelector(1) and once with
                // StateSelector(2), and passes the payload state, listener and flag unchanged into
                // the model.
                return new EmbeddedSheetModel(ScreenUtils.mapState((EffectsViewState) interactor.viewState, new StateSelector(1)), interactor.holder.flow, ScreenUtils.mapState((EffectsViewState) interactor.viewState, new StateSelector(2)), (EffectsViewState) payload, interactor.listener, flag, new ActionRunner(interactor, 0));
            default:
                CheckoutInteractor checkoutInteractor = (CheckoutInteractor) target;
                SheetDismisser sheetDismisser = (SheetDismisser) payload;
                // The loading state is emitted before the sheet is dismissed, and the
                // CheckoutEvent only after the dismissal.
                if (flag) {
                    checkoutInteractor.loadingState.emit(ButtonLoadingState.INSTANCE);
                }
                sheetDismisser.dismiss();
                checkoutInteractor.events.emit(new CheckoutEvent(0));
                return unit;
        }
    }
}
