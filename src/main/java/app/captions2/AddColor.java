/*
 * Editor action that holds the player position, in milliseconds, where a color item starts. It is
 * a value type: equals, hashCode and toString use only that one position, so two instances at the
 * same millisecond are equal.
 */
package app.captions2;

import hashing.HashUtils;

public final class AddColor extends EditorAction {
    public final long startPositionMs;

    public AddColor(long j) {
        this.startPositionMs = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddColor)) {
            return false;
        }
        if (this.startPositionMs != ((AddColor) obj).startPositionMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.startPositionMs);
    }

    @Override
    public final String toString() {
        return HashUtils.format(this.startPositionMs, "AddColor(startPositionMs = ", ")");
    }
}
