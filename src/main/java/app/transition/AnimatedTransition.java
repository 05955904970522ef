package app.transition;

/** The transition of images that were not in the memory cache. */
public final class AnimatedTransition implements ImageTransition {
}
