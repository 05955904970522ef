package gesture;

/** Told of taps and of the end of a gesture. */
public interface GestureListener extends app.gesture.TapListener {
    void onTap();

    void onReset();
}
