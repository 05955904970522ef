// The media3 Player.PositionInfo: read from a real androidx.media3 PositionInfo.
package V2;

import androidx.media3.common.Player;

/** A playback position: b is the media item index and positionMs the position in it. */
public final class PositionInfo {
    public final int b;
    public final long positionMs;

    public PositionInfo(int b, long positionMs) {
        this.b = b;
        this.positionMs = positionMs;
    }

    public PositionInfo(Player.PositionInfo position) {
        this(position.mediaItemIndex, position.positionMs);
    }
}
