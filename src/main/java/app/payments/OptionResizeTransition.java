package app.payments;

import app.events.EventEmitter;

/** A native payment option button's press relay: eventBuffer sends its "onPressed" event to the script side. */
public final class OptionResizeTransition {
    public final EventEmitter eventBuffer;

    public OptionResizeTransition(EventEmitter eventBuffer) {
        this.eventBuffer = eventBuffer;
    }
}
