/*
 * Exposes the start and end pixel offsets of pointer bounds.
 */
package app.timeline;

public interface PointerBounds {
    int getEndOffset();

    int getStartOffset();
}
