/*
 * Keeps CaptionsEditorViewModel.mediatorLiveData filled with wrapped style items whose selected
 * flag follows the view model's selectionEnabled value. Kind 0 takes a fresh list of items that
 * hold StyleItem values and wraps each one in ItemData. Any other kind rebuilds the list already
 * held in mediatorLiveData, so a change of the flag is applied without new items. Both paths
 * produce the same shape, a ColorItemValue of ItemData plus the original enabled flag, and pass it
 * to l.
 */
package app.captions3;

import androidx.lifecycle.K_2;

import app.media2.ColorItemValue;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import rows.ItemData;

import styles.StyleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0 expects the raw item list and any other kind is called with a Boolean; an argument of
 * another type fails at the casts.
 */
public final class EffectsListUpdater implements Tl.k_2 {
    public final int kind;
    public final CaptionsEditorViewModel viewModel;

    public EffectsListUpdater(CaptionsEditorViewModel captionsEditorViewModel, int i) {
        this.kind = i;
        this.viewModel = captionsEditorViewModel;
    }

    @Override
    public final Object a(Object obj) {
        int caseIndex = this.kind;
        CaptionsEditorViewModel viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                List list = (List) obj;
                K_2 k_2 = viewModel.mediatorLiveData;
                Intrinsics.checkNotNull(list);
                Iterable<ColorItemValue> iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList(Fl.p_2.e(iterable, 10));
                for (ColorItemValue colorItemValue : iterable) {
                    boolean enabled = colorItemValue.enabled;
                    StyleItem styleItem = (StyleItem) colorItemValue.value;
                    // selected is true only when the item is enabled and selectionEnabled
                    // currently holds true. A disabled item stays false whatever the flag is, and
                    // a null flag leaves every item false.
                    boolean selected = false;
                    if (enabled) {
                        Boolean selectionEnabled = (Boolean) viewModel.selectionEnabled.d();
                        if (selectionEnabled != null) {
                            selected = selectionEnabled;
                        }
                    }
                    arrayList.add(new ColorItemValue(new ItemData(styleItem, selected), enabled));
                }
                k_2.l(arrayList);
                break;
            default:
                Boolean bool = (Boolean) obj;
                K_2 k_22 = viewModel.mediatorLiveData;
                List list2 = (List) k_22.d();
                if (list2 != null) {
                    Iterable<ColorItemValue> iterable2 = (Iterable) list2;
                    ArrayList arrayList2 = new ArrayList(Fl.p_2.e(iterable2, 10));
                    for (ColorItemValue colorItemValue2 : iterable2) {
                        boolean enabled2 = colorItemValue2.enabled;
                        // The StyleItem is unwrapped from the earlier ItemData so that rewrapping
                        // does not nest it. The old selected value is dropped and the current flag
                        // is used instead.
                        StyleItem styleItem2 = ((ItemData) colorItemValue2.value).item;
                        boolean selected2 = false;
                        if (enabled2) {
                            Boolean selectionEnabled2 = (Boolean) viewModel.selectionEnabled.d();
                            if (selectionEnabled2 != null) {
                                selected2 = selectionEnabled2;
                            }
                        }
                        arrayList2.add(new ColorItemValue(new ItemData(styleItem2, selected2), enabled2));
                    }
                    list2 = arrayList2;
                } else {
                    // When nothing is held yet there is nothing to rebuild, so Fl.w_2.a is stored
                    // instead.
                    list2 = Fl.w_2.a;
                }
                k_22.l(list2);
                break;
        }
        return unit;
    }
}
