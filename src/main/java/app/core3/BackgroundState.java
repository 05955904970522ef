/*
 * Effect state naming the MediaItem to show as background, compared by that item alone.
 */
package app.core3;

import app.common.kotlin.Intrinsics;
import app.effect.internal.EffectState;
import mediapicker.MediaItem;

public final class BackgroundState extends EffectState {

    public final MediaItem resource;

    public BackgroundState(MediaItem resource) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        this.resource = resource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BackgroundState) {
                BackgroundState obj2 = (BackgroundState) obj;
                if (Intrinsics.areEqual(this.resource, obj2.resource)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the resource's hash times 31, so states with equal resources compare equal
        // and hash equally.
        return (this.resource.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // position is always printed as null because the class holds no position field.
        return "Background(resource=" + this.resource + ", position=null)";
    }
}
