package app.tracks;

import app.garnerex.ResumableTask;
import app.captions.ActionSupplier;
import app.media2.SortOrder;

/**
 * Source of tracks for a category, taking a search query and page number.
 */
public interface TrackCategoryListener {
    boolean isLoaded();

    Object loadTrack(TrackCategory trackCategory, String query, ResumableTask resumableTask);

    Object loadTracks(TrackCategory trackCategory, SortOrder errorState, String query, int page, Jl.d_2 completion);

    void onCancel();

    void setCallback(ActionSupplier actionSupplier);
}
