package androidx.compose.runtime;

/** A mutable float state (Compose's MutableFloatState) under its short names: h reads it, i sets it. */
public interface c0_2 extends MutableFloatState {
    default float h() {
        return getFloatValue();
    }

    default void i(float value) {
        setFloatValue(value);
    }
}
