package media.encoder;

import android.net.Uri;
import android.os.ParcelUuid;

import java.util.List;
import java.util.UUID;

/**
 * What a recording writes besides its video: the audio tracks (none: a video-only file) and an
 * export Uri for an audio-only copy (Uri.EMPTY: none).
 */
public class RecordingRequest {
    public final Uri exportUri;
    public final List audioTracks;
    private final GenerateTrackTask trackTask;

    public RecordingRequest(Uri exportUri, List audioTracks) {
        this.exportUri = exportUri;
        this.audioTracks = audioTracks;
        // With audio tracks, one audio track is generated; several tracks are mixed into it.
        this.trackTask = audioTracks.isEmpty()
                ? null
                : new GenerateTrackTask(new ParcelUuid(UUID.randomUUID()), audioTracks.size() > 1);
    }

    /**
     * An export's request: its audio comes from the export's audio processor, which writes the
     * encoder itself, so no track is generated.
     */
    public RecordingRequest(Uri exportUri, List audioTracks, GenerateTrackTask trackTask) {
        this.exportUri = exportUri;
        this.audioTracks = audioTracks;
        this.trackTask = trackTask;
    }

    /** The audio track to generate, or null without audio tracks. */
    public GenerateTrackTask generateTrackTask() {
        return trackTask;
    }
}
