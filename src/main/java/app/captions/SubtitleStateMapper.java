/*
 * Rebuilds the item list posted to the view model's mediator, with the int given at construction
 * choosing the input: 0 maps a freshly supplied list of caption items, any other value recomputes
 * from the list mediator already holds. Both paths emit ItemData wrapped in ColorItemValue,
 * keeping each entry's checked flag and deriving selected from playerState.d(). The second path
 * expects mediator's entries to hold ItemData, which is the shape the first path posts.
 */
package app.captions;

import app.media2.ColorItemValue;
import captionsdata.Caption;
import captionsui.ItemData;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleStateMapper implements Tl.k_2 {
    /**
     * 0 handles a new caption list; any other value recomputes the list mediator already holds.
     */
    public final int android;
    public final CaptionsViewModel animation;

    public SubtitleStateMapper(CaptionsViewModel captionsViewModel, int i) {
        this.android = i;
        this.animation = captionsViewModel;
    }

    @Override
    public final Object a(Object value) {
        int i = this.android;
        El.C_2 unit = El.C_2.a;
        switch (i) {
            case 0: {
                List list = (List) value;
                CaptionsViewModel viewModel = this.animation;
                androidx.lifecycle.K_2 mediator = viewModel.mediator;
                Iterable iterable = list;
                ArrayList arrayList = new ArrayList<>(Fl.p_2.e(iterable, 10));
                for (ColorItemValue colorItemValue : (Iterable<ColorItemValue>) iterable) {
                    boolean checked = colorItemValue.checked;
                    // Values in the incoming list must be Caption objects, as the wrapped lists
                    // built for captions supply.
                    Caption caption = (Caption) colorItemValue.value;
                    boolean selected = false;
                    if (checked) {
                        // An unchecked item is never selected; a checked one takes
                        // playerState.d(), with null giving false. For example, checked with true
                        // gives selected true, and checked with null gives false.
                        Boolean playerValue = (Boolean) viewModel.playerState.d();
                        if (playerValue != null) {
                            selected = playerValue;
                        }
                    }
                    ItemData itemData = new ItemData(caption, selected);
                    arrayList.add(new ColorItemValue(itemData, checked));
                }
                // A new list is always built and posted, rather than the incoming entries being
                // altered in place.
                mediator.l(arrayList);
                return unit;
            }
            default: {
                Boolean bool = (Boolean) value;
                androidx.lifecycle.K_2 mediator = this.animation.mediator;
                // The cast below means each entry here must already wrap ItemData, as the case 0
                // branch produces; only its caption is reused, and selected is computed again.
                List current = (List) mediator.d();
                Object result;
                if (current != null) {
                    Iterable iterable = current;
                    ArrayList arrayList = new ArrayList<>(Fl.p_2.e(iterable, 10));
                    for (ColorItemValue colorItemValue : (Iterable<ColorItemValue>) iterable) {
                        boolean checked = colorItemValue.checked;
                        Caption caption = ((ItemData) colorItemValue.value).caption;
                        boolean selected = false;
                        if (checked) {
                            Boolean playerValue = (Boolean) this.animation.playerState.d();
                            if (playerValue != null) {
                                selected = playerValue;
                            }
                        }
                        ItemData itemData = new ItemData(caption, selected);
                        arrayList.add(new ColorItemValue(itemData, checked));
                    }
                    result = arrayList;
                } else {
                    // With no current list, Fl.w_2.a is posted in place of a rebuilt one.
                    result = Fl.w_2.a;
                }
                mediator.l(result);
                return unit;
            }
        }
    }
}
