/*
 * Gives a map-like object lazily cached map and key-set views, and bases its equality, hash and
 * text on them. Both views are built from backingMap after a cast, so any subclass that reaches
 * these methods must be a BackedMapBase.
 */
package app.core2;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMapBase {
    public transient ValuesView values;
    /**
     * Both view caches are transient, so Java serialization drops them, and asMap or asSet
     * rebuilds its view on the next call.
     */
    public transient KeySetView asSet;
    public transient MapView asMap;

    public AbstractMapBase() {
    }

    public final Map asMap() {
        MapView tempMap = this.asMap;
        if (tempMap == null) {
            BackedMapBase backed = (BackedMapBase) this;
            return this.asMap = new MapView(backed, backed.backingMap, 0);
        }
        return tempMap;
    }

    public final Set asSet() {
        KeySetView tempSet = this.asSet;
        if (tempSet == null) {
            BackedMapBase backed = (BackedMapBase) this;
            return this.asSet = new KeySetView(backed, backed.backingMap);
        }
        return tempSet;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        // Only another AbstractMapBase can be equal; a plain Map with the same entries is not.
        if (!(other instanceof AbstractMapBase)) return false;
        AbstractMapBase amb = (AbstractMapBase) other;
        return asMap().equals(amb.asMap());
    }

    @Override
    public final int hashCode() {
        return ((MapView) asMap()).backingMap.hashCode();
    }

    @Override
    public final String toString() {
        return ((MapView) asMap()).backingMap.toString();
    }

    public AbstractMapBase(int ignored) {
    }
}
