/*
 * A single shared ClippingEvent with no data, reached through INSTANCE.
 */
package app.editor4;

public final class DismissState extends ClippingEvent {
    public static final DismissState INSTANCE = new DismissState();
}
