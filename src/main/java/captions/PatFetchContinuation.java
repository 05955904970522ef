package captions;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery2.GalleryAdapter;
import app.media2.ColorItemValue;

import captionsdata.Caption;

import captionsui.ItemData;

import common.Checkable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Callbacks of CaptionsEditingBottomSheet, picked by kind: 0 a caption row taken for editing
 * (playback pauses while the text is edited), 1 the captions the view model offers, shown in the
 * sheet's list.
 */
public final class PatFetchContinuation implements Tl.k_2 {
    public final CaptionsEditingBottomSheet sheet;
    public final int kind;

    public PatFetchContinuation(CaptionsEditingBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        if (kind == 0) {
            sheet.getViewModel().setPlayable(false);
            return Unit.INSTANCE;
        }
        // The mediator also relays other sources; only a list of captions goes to the rows, each
        // caption as the row the adapter binds (its caption, not playing; checked, in edit mode).
        if (value instanceof List) {
            List<ColorItemValue> rows = new ArrayList<>();
            for (Object item : (List) value) {
                Checkable row = (Checkable) item;
                rows.add(new ColorItemValue(new ItemData((Caption) row.getItem(), false), row.isChecked()));
            }
            RecyclerView list = sheet.requireView().findViewById(2131362593);
            ((GalleryAdapter) list.getAdapter()).y(rows);
        }
        return Unit.INSTANCE;
    }
}
