package app.transition;

import app.source.DataOrigin;

/** Picks how an image appears, by where it came from. */
public interface TransitionSource {
    ImageTransition forSource(DataOrigin origin);
}
