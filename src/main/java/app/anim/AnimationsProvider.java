package app.anim;

/**
 * Gives the animation of each animated value, by its index.
 */
public interface AnimationsProvider {
    AnimationSpec get(int index);
}
