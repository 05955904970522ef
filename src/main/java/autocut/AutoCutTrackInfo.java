/*
 * Fieldless class: all instances are equal, the hash is that of 0L, and toString always describes
 * an empty track with zero duration.
 */
package autocut;

public final class AutoCutTrackInfo {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AutoCutTrackInfo;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(0L);
    }

    @Override
    public final String toString() {
        return "AutoCutTrackInfo(name=null, artist=null, image=null, track=null, duration=0)";
    }
}
