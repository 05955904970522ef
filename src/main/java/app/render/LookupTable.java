package app.render;

import app.media6.Releasable;

/**
 * A GL lookup texture a frame pass samples (for example blur weights), freed with the frame's
 * other resources.
 */
public interface LookupTable extends Releasable {
}
