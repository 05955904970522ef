package styleables;

import com.fenriro.sdk.veui.R;

/** Styleable attribute arrays of the playback controller view. */
public final class PlaybackStyleable {
    public static final int[] playbackControllerAttrs = R.styleable.PlaybackControllerView;

    private PlaybackStyleable() {
    }
}
