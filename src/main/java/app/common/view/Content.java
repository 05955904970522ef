/*
 * Bundles six lists and an optional PaginationParams into a Parcelable value. Two of the lists are
 * written as AudioSource elements and four as AudioContentCategory elements. writeToParcel
 * flattens the lists in a fixed order, then writes a presence int for nextPage. ParcelCreator kind
 * 0, reached through CREATOR, reads them back in that same order, so the writer and the reader
 * must change together. Equality compares all seven fields, and the hash folds them together with
 * multiplier 31.
 */
package app.common.view;

import android.os.Parcel;
import android.os.Parcelable;

import app.tracks.AudioContentCategory;
import app.tracks.AudioSource;

import java.util.Iterator;
import java.util.List;

public final class Content implements Parcelable {
    /**
     * Kind 0 selects the Content branch of both ParcelCreator.createFromParcel and
     * ParcelCreator.newArray.
     */
    public static final Parcelable.Creator<Content> CREATOR = new ParcelCreator(0);
    /**
     * The lists are raw. writeToParcel casts elements of trendingTracks and allTracks to
     * AudioSource and elements of the other four lists to AudioContentCategory, so any other
     * element type fails with ClassCastException when parcelled.
     */
    public final List allTracks;
    public final List artists;
    public final List genres;
    /**
     * Null means no further page, and it is parcelled as a single 0 int.
     */
    public final PaginationParams nextPage;
    public final List playlists;
    public final List trendingTracks;
    public final List moods;

    public Content(List trendingTracks, List allTracks, List playlists, List genres, List moods, List artists, PaginationParams nextPage) {
        this.trendingTracks = trendingTracks;
        this.allTracks = allTracks;
        this.playlists = playlists;
        this.genres = genres;
        this.moods = moods;
        this.artists = artists;
        this.nextPage = nextPage;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Content)) {
            return false;
        }
        Content content = (Content) obj;
        if (!Ul.l.a(this.trendingTracks, content.trendingTracks) || !Ul.l.a(this.allTracks, content.allTracks) || !Ul.l.a(this.playlists, content.playlists) || !Ul.l.a(this.genres, content.genres) || !Ul.l.a(this.moods, content.moods) || !Ul.l.a(this.artists, content.artists) || !Ul.l.a(this.nextPage, content.nextPage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // trendingTracks is dereferenced directly, so a null trendingTracks makes hashCode throw
        // NullPointerException. The other five lists go through androidx.fragment.app.r_2.c with
        // 31.
        int result = androidx.fragment.app.r_2.c(androidx.fragment.app.r_2.c(androidx.fragment.app.r_2.c(androidx.fragment.app.r_2.c(androidx.fragment.app.r_2.c(this.trendingTracks.hashCode() * 31, 31, this.allTracks), 31, this.playlists), 31, this.genres), 31, this.moods), 31, this.artists);
        PaginationParams paginationParams = this.nextPage;
        // A null nextPage adds 0 to the result.
        return result + (paginationParams == null ? 0 : paginationParams.hashCode());
    }

    public final String toString() {
        return "Content(trendingTracks=" + this.trendingTracks + ", allTracks=" + this.allTracks + ", playlists=" + this.playlists + ", genres=" + this.genres + ", moods="
                + this.moods + ", artists=" + this.artists + ", nextPage=" + this.nextPage + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Ul.l.f(parcel, "dest");
        // Order matters: trending, all, playlists, genres, moods, artists, then nextPage.
        // ParcelCreator kind 0 reads the lists in exactly this sequence and has no field tags to
        // recover from a mismatch.
        Iterator trendingIterator = AppUtils.writeSizeAndIterate(this.trendingTracks, parcel);
        while (trendingIterator.hasNext()) {
            ((AudioSource) trendingIterator.next()).writeToParcel(parcel, i);
        }
        Iterator allIterator = AppUtils.writeSizeAndIterate(this.allTracks, parcel);
        while (allIterator.hasNext()) {
            ((AudioSource) allIterator.next()).writeToParcel(parcel, i);
        }
        Iterator playlistIterator = AppUtils.writeSizeAndIterate(this.playlists, parcel);
        while (playlistIterator.hasNext()) {
            ((AudioContentCategory) playlistIterator.next()).writeToParcel(parcel, i);
        }
        Iterator genreIterator = AppUtils.writeSizeAndIterate(this.genres, parcel);
        while (genreIterator.hasNext()) {
            ((AudioContentCategory) genreIterator.next()).writeToParcel(parcel, i);
        }
        Iterator moodIterator = AppUtils.writeSizeAndIterate(this.moods, parcel);
        while (moodIterator.hasNext()) {
            ((AudioContentCategory) moodIterator.next()).writeToParcel(parcel, i);
        }
        Iterator artistIterator = AppUtils.writeSizeAndIterate(this.artists, parcel);
        while (artistIterator.hasNext()) {
            ((AudioContentCategory) artistIterator.next()).writeToParcel(parcel, i);
        }
        // Presence int: 0 for null, or 1 followed by index and count. The reader treats any
        // nonzero value as present.
        PaginationParams paginationParams = this.nextPage;
        if (paginationParams == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            paginationParams.writeToParcel(parcel, i);
        }
    }
}
