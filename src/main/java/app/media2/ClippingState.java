package app.media2;

/** The shared state a gallery loader is made with (the app's URI router). */
public interface ClippingState {
}
