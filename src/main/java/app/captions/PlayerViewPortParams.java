/*
 * An immutable value pairing a viewport with a player position in milliseconds, compared, hashed
 * and printed by both fields.
 */
package app.captions;

import kotlin.jvm.internal.Intrinsics;
import viewport.Viewport;

public final class PlayerViewPortParams {
    public final Viewport viewPort;
    public final long playerPositionMs;

    public PlayerViewPortParams(Viewport viewport, long j) {
        this.viewPort = viewport;
        this.playerPositionMs = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerViewPortParams)) {
            return false;
        }
        PlayerViewPortParams playerViewPortParams = (PlayerViewPortParams) obj;
        // Viewports are compared with Intrinsics.areEqual, so two null viewports are equal.
        return Intrinsics.areEqual(this.viewPort, playerViewPortParams.viewPort) && this.playerPositionMs == playerViewPortParams.playerPositionMs;
    }

    public final int hashCode() {
        Viewport viewport = this.viewPort;
        // A null viewport counts as hash 0; for example, null and 5 ms give Long.hashCode(5) = 5.
        return Long.hashCode(this.playerPositionMs) + ((viewport == null ? 0 : viewport.hashCode()) * 31);
    }

    public final String toString() {
        return "PlayerViewPortParams(viewPort=" + this.viewPort + ", playerPositionMs=" + this.playerPositionMs + ")";
    }
}
