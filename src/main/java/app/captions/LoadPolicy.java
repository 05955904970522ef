package app.captions;

import android.os.ParcelUuid;

import java.io.File;

/**
 * A voice recording in progress: the id its music effect gets, where on the timeline it starts,
 * the video volume before recording, and its file once written (null until then).
 */
public final class LoadPolicy {
    public final ParcelUuid uuid;
    public final long startTimeMs;
    public final float originVolume;
    public File file;

    public LoadPolicy(ParcelUuid uuid, long startTimeMs, float originVolume) {
        this.uuid = uuid;
        this.startTimeMs = startTimeMs;
        this.originVolume = originVolume;
    }
}
