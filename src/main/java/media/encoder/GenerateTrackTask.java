package media.encoder;

import android.os.ParcelUuid;

/** The audio track a recording generates: its id and whether several tracks are mixed into it. */
public final class GenerateTrackTask {
    public final ParcelUuid uuid;
    public final boolean mixAudio;

    public GenerateTrackTask(ParcelUuid uuid, boolean mixAudio) {
        this.uuid = uuid;
        this.mixAudio = mixAudio;
    }
}
