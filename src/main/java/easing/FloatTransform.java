package easing;

/** Maps one float value to another. */
public interface FloatTransform {
    float transform(float value);
}
