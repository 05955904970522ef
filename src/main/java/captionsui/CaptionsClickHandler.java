package captionsui;

import android.view.View;

import app.captions.CaptionsStyleAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a row of the captions colour list. Kind 2: the clicked view's tag holds its colour
 * resource id; that row becomes the selected one and the adapter's onSelect gets the id.
 */
public final class CaptionsClickHandler implements Function1<View, Unit> {
    public final CaptionsStyleAdapter adapter;
    public final int kind;

    public CaptionsClickHandler(CaptionsStyleAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        Object tag = view.getTag();
        if (tag instanceof Integer) {
            int position = adapter.getCurrentList().indexOf(tag);
            adapter.setSelectedPosition(position);
            adapter.onSelect.invoke(tag);
        }
        return Unit.INSTANCE;
    }
}
