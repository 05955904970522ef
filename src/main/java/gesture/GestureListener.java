package gesture;

/** Told of taps and of the end of a gesture. */
public interface GestureListener {
    void onTap();

    void onReset();
}
