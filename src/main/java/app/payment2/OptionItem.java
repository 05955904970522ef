package app.payment2;

/**
 * The state of a checkbox field: whether it is checked, and the error shown for it (null when
 * there is none).
 */
public final class OptionItem {
    public final boolean value;
    public final ApiStatus status;

    public OptionItem(boolean value, ApiStatus status) {
        this.value = value;
        this.status = status;
    }

    public ApiStatus getStatus() {
        return status;
    }

    /** The same field checked or not as given. */
    public OptionItem withValue(boolean value) {
        return new OptionItem(value, status);
    }
}
