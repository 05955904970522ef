package app.media3;

/** The primary button is to be enabled and show its label again. */
public final class ButtonEnableEvent implements ButtonUiEvent {
    public static final ButtonEnableEvent ENABLE = new ButtonEnableEvent();

    private ButtonEnableEvent() {
    }
}
