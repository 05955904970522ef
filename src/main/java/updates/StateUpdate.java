package updates;

/**
 * One change to an editing state: an effect, item or group added, removed or cleared, or an
 * effect's state. A removal or clear names the update it undoes as its origin.
 */
public interface StateUpdate {
}
