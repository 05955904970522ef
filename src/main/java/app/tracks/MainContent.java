/*
 * Groups four lists (trending tracks, playlists, genres, artists) with an optional ErrorResult
 * into one value that is compared field by field. hashCode dereferences trendingTracks, so that
 * list must be non-null.
 */
package app.tracks;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MainContent {
    public final List artists;
    /**
     * Null when there is no error; equals then matches only another MainContent whose error is
     * also null.
     */
    public final ErrorResult error;
    public final List genres;
    public final List playlists;
    public final List trendingTracks;

    public MainContent(
            List trendingTracks,
            List playlists,
            List genres,
            List artists,
            ErrorResult errorResult) {
        this.trendingTracks = trendingTracks;
        this.playlists = playlists;
        this.genres = genres;
        this.artists = artists;
        this.error = errorResult;
    }

    @Override
    public final boolean equals(Object mainContent) {
        if (this == mainContent) return true;
        if (!(mainContent instanceof MainContent)) return false;
        MainContent other = (MainContent) mainContent;
        if (!Intrinsics.areEqual(this.trendingTracks, other.trendingTracks)) return false;
        if (!Intrinsics.areEqual(this.playlists, other.playlists)) return false;
        if (!Intrinsics.areEqual(this.genres, other.genres)) return false;
        if (!Intrinsics.areEqual(this.artists, other.artists)) return false;
        if (!Intrinsics.areEqual(this.error, other.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded with trendingTracks' hash times 31; playlists, genres and artists are then passed
        // to r_2.c in that order.
        int listsHash =
                androidx.fragment.app.r_2.c(
                        androidx.fragment.app.r_2.c(
                                androidx.fragment.app.r_2.c(
                                        this.trendingTracks.hashCode() * 31, 31, this.playlists),
                                31,
                                this.genres),
                        31,
                        this.artists);
        ErrorResult errorResult = this.error;
        // Adding error.error's hash instead of the ErrorResult's own hash gives the same number,
        // since ErrorResult.hashCode returns exactly that value. A null error adds 0.
        return listsHash + (errorResult == null ? 0 : errorResult.error.hashCode());
    }

    @Override
    public final String toString() {
        return "MainContent(trendingTracks="
                + this.trendingTracks
                + ", playlists="
                + this.playlists
                + ", genres="
                + this.genres
                + ", artists="
                + this.artists
                + ", error="
                + this.error
                + ")";
    }
}
