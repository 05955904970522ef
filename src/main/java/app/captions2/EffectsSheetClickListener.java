/*
 * Handles two buttons of the effects bottom sheet, with kind choosing the job. Kind 0 reports a
 * true result and closes the sheet. Any other kind either commits the checked effect or just
 * closes, depending on whether the sheet has an initial effect.
 */
package app.captions2;

import android.util.Log;
import android.view.View;

import com.fenriro.sdk.core.effects.CheckableEffect;

public final class EffectsSheetClickListener implements View.OnClickListener {
    public final EffectsBottomSheet fragment;
    public final int kind;

    public EffectsSheetClickListener(EffectsBottomSheet effectsBottomSheet, int i) {
        this.kind = i;
        this.fragment = effectsBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BottomSheetFactory bottomSheetFactory = EffectsBottomSheet.Companion;
                // The result is delivered before closeDialog runs, and the close uses false.
                this.fragment.notifyResult(true);
                this.fragment.closeDialog(false);
                return;
            default:
                BottomSheetFactory bottomSheetFactory2 = EffectsBottomSheet.Companion;
                // With an initial effect, the checked effect's Effect goes to onEffectSelected and
                // the sheet closes with false. Without one, the sheet closes with true and nothing
                // is selected. If no effect is checked, a warning is logged and the sheet stays
                // open.
                if (this.fragment.getHasInitialEffect()) {
                    EffectsBottomSheet effectsBottomSheet = this.fragment;
                    CheckableEffect checkedEffect = effectsBottomSheet.getViewModel().getCheckedEffect();
                    if (checkedEffect == null) {
                        Log.w("EffectsV2BottomSheet", "Cannot obtain checked effect!", null);
                        return;
                    }
                    EffectsSheetCallback effectsSheetCallback = this.fragment.getViewModel().clickListener;
                    // A missing click listener skips the notification but still closes the sheet.
                    if (effectsSheetCallback != null) {
                        effectsSheetCallback.onEffectSelected(checkedEffect.getEffect());
                    }
                    this.fragment.closeDialog(false);
                    return;
                }
                this.fragment.closeDialog(true);
                return;
        }
    }
}
