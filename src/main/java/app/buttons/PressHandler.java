package app.buttons;

/** A native button: presses go out through its event emitter (an app.events.EventEmitter). */
public final class PressHandler {
    public final Object emitter;

    public PressHandler(Object emitter) {
        this.emitter = emitter;
    }
}
