package captions;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery2.GalleryAdapter;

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
        // The mediator also relays other sources; only a list of captions goes to the rows.
        if (value instanceof List) {
            RecyclerView list = sheet.requireView().findViewById(2131362593);
            ((GalleryAdapter) list.getAdapter()).y((List) value);
        }
        return Unit.INSTANCE;
    }
}
