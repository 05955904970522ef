package gestures;

/** The scrolling of one container along one axis (vertical unless told otherwise). */
public class ScrollLogic {
    public boolean vertical = true;

    /** The component of a packed x/y offset along this axis. */
    public float toAxisValue(long offset) {
        return vertical ? Float.intBitsToFloat((int) offset) : Float.intBitsToFloat((int) (offset >> 32));
    }
}
