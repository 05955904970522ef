/*
 * Abstract IndexedBase subclass that always passes 0 to its parent constructor and adds the
 * IndexedCollectionMarker interface.
 */
package app.effect.internal;

import support.IndexedBase;

public abstract class AbstractIndexedBase extends IndexedBase implements IndexedCollectionMarker {
    public static final int NO_FLAGS = 0;

    protected AbstractIndexedBase() {
        super(0);
    }
}
