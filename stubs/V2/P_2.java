// The media3 Timeline under its renamed name: wraps the real androidx.media3 Timeline.
package V2;

import androidx.media3.common.Timeline;

/** The structure of the media a player holds. */
public class P_2 {
    public final Timeline timeline;

    public P_2(Timeline timeline) {
        this.timeline = timeline;
    }
}
