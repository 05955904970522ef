/*
 * Supplies values for the effects bottom sheet on demand, with kind choosing which one. Kind 0
 * builds the list adapter, kinds 1 to 3 read flags and the title from the fragment arguments, and
 * any other kind scrolls once to the checked effect on first load.
 */
package app.captions2;

import app.R;
import com.fenriro.sdk.core.effects.CheckableEffect;

import app.common.kotlin.Intrinsics;
import functions.Function0;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class EffectsSheetSupplier implements Function0 {
    public final EffectsBottomSheet fragment;
    public final int kind;

    public EffectsSheetSupplier(EffectsBottomSheet effectsBottomSheet, int i) {
        this.kind = i;
        this.fragment = effectsBottomSheet;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BottomSheetFactory bottomSheetFactory = EffectsBottomSheet.Companion;
                // With an initial effect the adapter uses item_effect, and without one it uses
                // item_effect_with_initial; the second argument is always true.
                return new EffectsAdapter(this.fragment.getHasInitialEffect() ? R.layout.item_effect : R.layout.item_effect_with_initial, true);
            }
            case 1: {
                BottomSheetFactory bottomSheetFactory = EffectsBottomSheet.Companion;
                // requireArguments throws if the sheet has no arguments bundle; a missing key
                // yields false.
                return Boolean.valueOf(this.fragment.requireArguments().getBoolean("EXTRA_ALLOW_OUTSIDE_TOUCHES", false));
            }
            case 2: {
                BottomSheetFactory bottomSheetFactory = EffectsBottomSheet.Companion;
                String string = this.fragment.requireArguments().getString("EXTRA_TITLE");
                // A missing title is returned as the empty string, so callers never get null.
                return string == null ? "" : string;
            }
            case 3: {
                BottomSheetFactory bottomSheetFactory = EffectsBottomSheet.Companion;
                // Bundle.getBoolean without a default returns false when the key is absent.
                return Boolean.valueOf(this.fragment.requireArguments().getBoolean("EXTRA_SUPPORT_APPLY_ALL"));
            }
            default:
                // The first-load flag is cleared before the search, so the scroll is attempted
                // only once even when no effect is checked.
                if (this.fragment.isFirstLoad()) {
                    EffectsBottomSheet effectsBottomSheet = this.fragment;
                    effectsBottomSheet.setFirstLoad(false);
                    List list = effectsBottomSheet.getViewModel().differ.currentList;
                    Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
                    Iterator it = list.iterator();
                    Object next;
                    // Linear search for the first checked effect in the differ's current list;
                    // next stays null if no item is checked.
                    do {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (!((CheckableEffect) next).getChecked());
                    CheckableEffect checkableEffect = (CheckableEffect) next;
                    // For example, if the third item is checked, indexOf is 2 and the list scrolls
                    // to position 2; with none checked, it is -1 and no scroll happens.
                    int indexOf = checkableEffect != null ? list.indexOf(checkableEffect) : -1;
                    if (indexOf > 0 || indexOf == 0) {
                        EffectsBottomSheet effectsBottomSheet2 = this.fragment;
                        effectsBottomSheet2.getBinding().d.scrollToPosition(indexOf);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
