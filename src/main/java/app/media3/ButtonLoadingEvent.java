package app.media3;

/** The primary button is to show it is loading. */
public final class ButtonLoadingEvent implements ButtonUiEvent {
    public static final ButtonLoadingEvent LOADING = new ButtonLoadingEvent();

    private ButtonLoadingEvent() {
    }
}
