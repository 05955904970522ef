package app.transition;

/** How a loaded image appears in its view. */
public interface ImageTransition {
}
