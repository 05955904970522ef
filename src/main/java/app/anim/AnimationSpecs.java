package app.anim;

/**
 * Gives the float animation of each animated dimension, by its index.
 */
public interface AnimationSpecs {
    FloatSpec get(int index);
}
