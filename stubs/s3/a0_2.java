// Stand-in for the default media source factory of the media3 ExoPlayer library (not served), not the real one.
package s3;

import android.content.Context;

/** Makes the media source of a media item (a: createMediaSource); the stand-in loads nothing. */
public class a0_2 {
    public final Context context;

    public a0_2(Context context) {
        this.context = context;
    }

    public b0_2 a(Object mediaItem) {
        return new b0_2(mediaItem, null, null, null, null, 1024 * 1024, null);
    }
}
