package E;

/** A number value that ValueForwarder kind 10 hands on as a double; nothing in the tree builds one. */
public final class EasingUtils {
    public final float value;

    public EasingUtils(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
