package dialog;

import events.DialogEvents;

/**
 * Takes dialog events, each with its text.
 */
public interface DialogEventSink {
    void emit(DialogEvents event, String text);
}
