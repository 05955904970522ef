package app.session2;

/**
 * The customer sheet's result target: listener (an app.listener.ResultListener) receives each
 * result once it is converted with holder (the app.media3.MediaHolder that builds payment options).
 */
public final class TouchBlocker {
    public final Object listener;
    public final Object holder;

    public TouchBlocker(Object listener, Object holder) {
        this.listener = listener;
        this.holder = holder;
    }
}
