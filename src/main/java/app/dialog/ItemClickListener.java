package app.dialog;

import app.core.ui.OnMusicTrackHandler;
import app.media2.ThumbRange;

/** A screen that takes the track picked in the music browser (the music browser sheet hands it on as handleMusicTrack). */
public interface ItemClickListener extends OnMusicTrackHandler {
    /**
     * Called with the thumb range of the clicked item.
     */
    void onItemClicked(ThumbRange thumbRange);

    @Override
    default void handleMusicTrack(ThumbRange track) {
        onItemClicked(track);
    }
}
