package replies;

/** Told whether the framework handled a key event. */
public interface DecoderCallback {
    void onKeyEventHandled(boolean handled);
}
