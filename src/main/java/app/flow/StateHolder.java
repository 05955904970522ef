package app.flow;

/**
 * Holds one state value that is replaced as a whole.
 */
public class StateHolder {
    private Object value;

    public StateHolder(Object value) {
        this.value = value;
    }

    /**
     * Sets value when expected is null or the current value equals expected, and returns whether
     * the value now is the given one.
     */
    public synchronized boolean update(Object expected, Object value) {
        if (expected != null && !expected.equals(this.value)) {
            return false;
        }
        this.value = value;
        return true;
    }
}
