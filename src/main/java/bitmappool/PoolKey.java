package bitmappool;

/** A pool key that goes back to its own key pool once the map no longer needs it. */
public interface PoolKey {
    void offer();
}
