package collections;

/** An element with its index in the sequence it came from. */
public final class FrameAvailableListener {
    public final int index;
    public final Object value;

    public FrameAvailableListener(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
