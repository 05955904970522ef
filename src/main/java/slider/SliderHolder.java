package slider;

/** Holds a slider's position; floatState takes each new value. */
public interface SliderHolder {
    FloatState getFloatState();

    /** A float value that can be set. */
    interface FloatState {
        void set(float value);
    }
}
