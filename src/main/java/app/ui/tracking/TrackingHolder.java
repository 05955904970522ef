package app.ui.tracking;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.layout.LayoutOwnerHolder;

/** The tracked items of a layout (owner), by key, and the child count last seen. */
public final class TrackingHolder {
    public final LayoutOwnerHolder owner;
    public final Map<Object, TrackedItem> items = new LinkedHashMap<>();
    public int childCount;

    public TrackingHolder(LayoutOwnerHolder owner) {
        this.owner = owner;
    }
}
