/*
 * Resolves an integer id to its Position by linear scan, and throws NoSuchElementException for any
 * id outside 0 to 3.
 */
package app.editor2;

import java.util.NoSuchElementException;

public final class PositionCompanion {
    public static Position fromId(int i) {
        for (Position position : Position.values()) {
            if (position.getId() == i) {
                return position;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}
