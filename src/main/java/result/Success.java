package result;

/** A load that succeeded, with its value. */
public final class Success extends Event {
    public final Object value;

    public Success(Object value) {
        this.value = value;
    }
}
