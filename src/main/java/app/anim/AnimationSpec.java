package app.anim;

/**
 * The animation of one value over time; an AnimationsProvider hands one out for each animated
 * value.
 */
public interface AnimationSpec {
}
