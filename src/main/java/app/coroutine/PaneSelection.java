package app.coroutine;

import events.EventSink;

/**
 * A picker pane whose selection changes are reported: sink receives one SelectionEvent per item
 * selected or deselected in the pane named by pane.
 */
public final class PaneSelection {
    public static String pane = "account_picker";

    public final EventSink sink;

    public PaneSelection(EventSink sink) {
        this.sink = sink;
    }
}
