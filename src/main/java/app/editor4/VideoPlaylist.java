/*
 * Immutable playlist value holding video ranges, transitions and a seek position in milliseconds.
 * copy$default builds a changed copy. equals, hashCode and toString use all three fields.
 */
package app.editor4;

import java.util.ArrayList;
import java.util.List;

public final class VideoPlaylist {
    public final List<editor.model.VideoRecordRange> videos;
    public final List<app.transition.TransitionData> transitions;
    public final long seekPositionMs;

    public VideoPlaylist(List videos, List transitions, long seekPositionMs) {
        Ul.l.f(videos, "videos");

        this.videos = videos;
        this.transitions = transitions;
        this.seekPositionMs = seekPositionMs;
    }

    // Copies the playlist; bit 1 of the mask keeps the videos, bit 4 keeps the seek position
    public static VideoPlaylist copy$default(VideoPlaylist playlist, ArrayList videos, long seekPositionMs, int mask) {
        // Transitions always come from the source playlist. Example: mask 1 keeps the old videos
        // and takes the passed seekPositionMs; mask 4 takes the passed videos and keeps the old
        // seek position; mask 5 keeps both.
        List newVideos = videos;
        if ((mask & 1) != 0) {
            newVideos = playlist.videos;
        }
        List transitions = playlist.transitions;
        long newSeekPositionMs = (mask & 4) != 0 ? playlist.seekPositionMs : seekPositionMs;
        Ul.l.f(newVideos, "videos");
        Ul.l.f(transitions, "transitions");
        return new VideoPlaylist(newVideos, transitions, newSeekPositionMs);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VideoPlaylist)) return false;

        VideoPlaylist other = (VideoPlaylist) obj;

        if (!Ul.l.a(this.videos, other.videos)) return false;
        if (!Ul.l.a(this.transitions, other.transitions)) return false;
        if (this.seekPositionMs != other.seekPositionMs) return false;

        return true;
    }

    public final int hashCode() {
        // The hash is (videos*31 + transitions)*31 + the Long hash of the seek position. Example:
        // hashes 1 and 2 with seek 0 give 33*31 = 1023.
        int hashCode = ((this.videos.hashCode() * 31) + this.transitions.hashCode()) * 31;
        return Long.hashCode(this.seekPositionMs) + hashCode;
    }

    public final String toString() {
        return "VideoPlaylist(videos="
                + this.videos
                + ", transitions="
                + this.transitions
                + ", seekPositionMs="
                + this.seekPositionMs
                + ")";
    }
}
