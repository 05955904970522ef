package media;

import android.net.Uri;
import android.os.ParcelUuid;

import com.fenriro.sdk.core.effects.FadeEffect;

/**
 * Track placed on a timeline; every getter ending in Ms returns milliseconds.
 */
public interface MediaTrack {
    Uri getSourceUri();

    Uri getPlayUri();

    Uri getRemoteUri();

    ParcelUuid getUuid();

    long getStartOnTimelineMs();

    long getStartOnSourceMs();

    long getEffectDurationMs();

    float getVolume();

    FadeEffect getFadeEffect();

    long getNormalSpeedEffectDurationMs();
}
