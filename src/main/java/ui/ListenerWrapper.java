package ui;

import events.EventData;

/**
 * Hands a form field's event to the form's consumer as one of its actions.
 */
public final class ListenerWrapper {
    public final EventData event;

    public ListenerWrapper(EventData event) {
        this.event = event;
    }
}
