package app.common.view;

import app.content.ContentData;
import app.tracks.DurationTrackData;

/**
 * Every field is final, so changes produce a new state through copy.
 */
public final class GarneRexState {
    public final GenerationState loadingStatus;
    public final ContentData contentData;
    public final String searchQuery;
    public final DurationTrackData selectedTrack;
    public final DurationTrackData downloadedTrack;
    public final BrowserItem lastChosenItem;

    public GarneRexState(GenerationState loadingStatus, ContentData contentData, String searchQuery, DurationTrackData selectedTrack, DurationTrackData downloadedTrack, BrowserItem lastChosenItem) {
        this.loadingStatus = loadingStatus;
        this.contentData = contentData;
        this.searchQuery = searchQuery;
        this.selectedTrack = selectedTrack;
        this.downloadedTrack = downloadedTrack;
        this.lastChosenItem = lastChosenItem;
    }

    /** The loading status, under the name the state check reads (app.garnerex.CheckStateTask). */
    public final GenerationState getGeneration() {
        return loadingStatus;
    }

    /** The same as copy. */
    public static GarneRexState copy$default(GarneRexState state, GenerationState loadingStatus, DurationTrackData downloadedTrack, BrowserItem lastChosenItem, int mask) {
        return copy(state, loadingStatus, downloadedTrack, lastChosenItem, mask);
    }

    // Each set bit of mask keeps the source state's value for that field.
    public static GarneRexState copy(GarneRexState state, GenerationState loadingStatus, DurationTrackData downloadedTrack, BrowserItem lastChosenItem, int mask) {
        // contentData and searchQuery are always carried over, and bits 2 and 4 are never tested.
        // Without bit 8, the selected track becomes null rather than taking an argument. Mask 61
        // (1+4+8+16+32) keeps every field. Mask 0 takes loadingStatus, downloadedTrack and
        // lastChosenItem from the arguments.
        GenerationState newLoadingStatus = (mask & 1) != 0 ? state.loadingStatus : loadingStatus;
        ContentData contentData = state.contentData;
        String searchQuery = state.searchQuery;
        DurationTrackData selectedTrack = (mask & 8) != 0 ? state.selectedTrack : null;
        DurationTrackData newDownloadedTrack = (mask & 16) != 0 ? state.downloadedTrack : downloadedTrack;
        BrowserItem newLastChosenItem = (mask & 32) != 0 ? state.lastChosenItem : lastChosenItem;
        Ul.l.f(newLoadingStatus, "loadingStatus");
        Ul.l.f(searchQuery, "searchQuery");
        return new GarneRexState(newLoadingStatus, contentData, searchQuery, selectedTrack, newDownloadedTrack, newLastChosenItem);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarneRexState)) {
            return false;
        }
        GarneRexState other = (GarneRexState) obj;
        if (!Ul.l.a(this.loadingStatus, other.loadingStatus) || !Ul.l.a(this.contentData, other.contentData) || !Ul.l.a(this.searchQuery, other.searchQuery) || !Ul.l.a(this.selectedTrack, other.selectedTrack) || !Ul.l.a(this.downloadedTrack, other.downloadedTrack) || !Ul.l.a(this.lastChosenItem, other.lastChosenItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // loadingStatus, contentData and searchQuery are hashed directly, so a null in any of them
        // throws NullPointerException. The last three fields contribute 0 when null.
        int result = this.loadingStatus.hashCode() * 31;
        int withQuery = AppUtils.combineHashString((this.contentData.hashCode() + result) * 31, 31, this.searchQuery);
        DurationTrackData selected = this.selectedTrack;
        int withSelected = (withQuery + (selected != null ? selected.hashCode() : 0)) * 31;
        DurationTrackData downloaded = this.downloadedTrack;
        int withDownloaded = (withSelected + (downloaded != null ? downloaded.hashCode() : 0)) * 31;
        BrowserItem browserItem = this.lastChosenItem;
        return withDownloaded + (browserItem != null ? browserItem.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GarneRexState(loadingStatus=" + this.loadingStatus + ", contentData=" + this.contentData + ", searchQuery=" + this.searchQuery + ", selectedTrack=" + this.selectedTrack + ", downloadedTrack=" + this.downloadedTrack + ", lastChosenItem=" + this.lastChosenItem + ")";
    }
}
