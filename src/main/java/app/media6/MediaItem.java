/*
 * Describes one media item for processing: its source, type, speed, volume, duration, start and
 * trim-end times, rotation, and an output URI, which is the only settable property.
 */
package app.media6;

import android.net.Uri;

import com.fenriro.sdk.core.Rotation;

import app.core3.CameraMode;

public interface MediaItem {
    String getPath$media_release();

    Uri getSourceUri();

    float getSpeed();

    CameraMode getType();

    float getVolume();

    long getDurationUs();

    boolean isTrimmed();

    long getStartTimeUs();

    Uri getThumbnailUri$media_release();

    boolean isLooping$media_release();

    long getTrimEndUs();

    Rotation getRotation();

    Uri getOutputUri();

    void setOutputUri(Uri uri);
}
