/*
 * Adds the RandomAccess marker to AnimationSettings; the constructor hands all four arguments to
 * the superclass unchanged.
 */
package app.core2;

import java.util.List;
import java.util.RandomAccess;

public final class IndexedList extends AnimationSettings implements RandomAccess {
    public IndexedList(BackingMap backingMap, Object key, List delegate, AnimationSettings ancestor) {
        super(backingMap, key, delegate, ancestor);
    }
}
