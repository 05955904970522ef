package app.editor.callbacks;

import java.util.ArrayList;
import java.util.List;

import app.captions2.VideoDragDropSheet;
import app.trimmer.ClipAdapter;
import kotlin.Lazy;

/**
 * Told by the drag-and-drop touch helper (template.editor.ComponentAdapter) when a dragged item
 * passes over another, picked by kind. Only kind 11 is made: the clip list of VideoDragDropSheet
 * (target), where the dragged clip takes the place of the one it passes over.
 */
public final class ItemTouchCallback {
    public final Object target;
    public final int kind;

    public ItemTouchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Moves the item at fromPosition to toPosition; a position off the list moves nothing. */
    public final void onItemMove(int fromPosition, int toPosition) {
        VideoDragDropSheet sheet = (VideoDragDropSheet) this.target;
        ClipAdapter adapter = (ClipAdapter) ((Lazy) sheet.adapterLazy).getValue();
        List<Object> items = new ArrayList<>(adapter.getCurrentList());
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= items.size() || toPosition >= items.size()) {
            return;
        }
        items.add(toPosition, items.remove(fromPosition));
        adapter.submitList(items);
    }
}
