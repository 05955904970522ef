package updates;

/** An item was added. */
public final class ItemAdded implements StateUpdate {
}
