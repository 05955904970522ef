package effects;

import app.media6.MediaItem;

/** Selects a video of the timeline. */
public final class SelectVideoAction {
    public final MediaItem video;

    public SelectVideoAction(MediaItem video) {
        this.video = video;
    }
}
