package searchdata;

import app.music.network.SoundstripeRepository;

import kotlin.coroutines.Continuation;

/** Searches the music catalogue's tracks by keyword, one page at a time. */
public final class SearchRepository {
    public final SoundstripeRepository catalogue;

    public SearchRepository(SoundstripeRepository catalogue) {
        this.catalogue = catalogue;
    }

    /** The tracks matching query from page on (an ItemsResult); suspends while the catalogue answers. */
    public final Object search(String query, int page, Continuation completion) {
        return catalogue.searchTracks(query, page, completion);
    }
}
