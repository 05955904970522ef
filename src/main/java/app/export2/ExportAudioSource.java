/*
 * Immutable value that carries one audio track's nine constructor values behind the MediaTrack
 * getters: an id, source and remote URIs, four millisecond timings, a volume and a fade effect.
 * The constructor copies its arguments into public final fields, and each getter returns its field
 * unchanged. equals, hashCode and toString all work from the same nine values.
 */
package app.export2;

import Ul.l;

import media.MediaTrack;

import android.net.Uri;
import android.os.ParcelUuid;

import com.fenriro.sdk.core.effects.FadeEffect;

public final class ExportAudioSource implements MediaTrack {
    public final ParcelUuid uuid;
    public final Uri sourceUri;
    public final long startOnSourceMs;
    public final long effectDurationMs;
    public final long startOnTimelineMs;
    public final long normalSpeedEffectDurationMs;
    public final float volume;
    public final FadeEffect fadeEffect;
    public final Uri remoteUri;
    public final Uri playUri;

    public ExportAudioSource(ParcelUuid uuid, Uri sourceUri, long startOnSourceMs, long effectDurationMs, long startOnTimelineMs, long normalSpeedEffectDurationMs, float volume, FadeEffect fadeEffect, Uri remoteUri) {
        l.f(uuid, "uuid");
        l.f(sourceUri, "sourceUri");
        l.f(fadeEffect, "fadeEffect");

        this.uuid = uuid;
        this.sourceUri = sourceUri;
        this.startOnSourceMs = startOnSourceMs;
        this.effectDurationMs = effectDurationMs;
        this.startOnTimelineMs = startOnTimelineMs;
        this.normalSpeedEffectDurationMs = normalSpeedEffectDurationMs;
        this.volume = volume;
        this.fadeEffect = fadeEffect;
        this.remoteUri = remoteUri;
        // playUri is not a parameter and always equals sourceUri, so equals, hashCode and toString
        // can leave it out and two equal sources still never differ in it.
        this.playUri = sourceUri;
    }

    @Override
    public ParcelUuid getUuid() {
        return uuid;
    }

    @Override
    public Uri getSourceUri() {
        return sourceUri;
    }

    @Override
    public long getStartOnSourceMs() {
        return startOnSourceMs;
    }

    @Override
    public long getEffectDurationMs() {
        return effectDurationMs;
    }

    @Override
    public long getStartOnTimelineMs() {
        return startOnTimelineMs;
    }

    @Override
    public long getNormalSpeedEffectDurationMs() {
        return normalSpeedEffectDurationMs;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public FadeEffect getFadeEffect() {
        return fadeEffect;
    }

    @Override
    public Uri getRemoteUri() {
        return remoteUri;
    }

    @Override
    public Uri getPlayUri() {
        return playUri;
    }

    @Override
    public String toString() {
        return "ExportAudioSource(uuid=" + uuid + ", sourceUri=" + sourceUri + ", startOnSourceMs=" + startOnSourceMs + ", effectDurationMs=" + effectDurationMs + ", startOnTimelineMs=" + startOnTimelineMs + ", normalSpeedEffectDurationMs=" + normalSpeedEffectDurationMs + ", volume=" + volume + ", fadeEffect=" + fadeEffect + ", remoteUri=" + remoteUri + ")";
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the nine fields in declaration order, so the same values in
        // different fields give different results; for example, two sources that differ only in
        // volume differ here through Float.hashCode's bit pattern.
        int result = uuid.hashCode();
        result = result * 31 + sourceUri.hashCode();
        result = result * 31 + Long.hashCode(startOnSourceMs);
        result = result * 31 + Long.hashCode(effectDurationMs);
        result = result * 31 + Long.hashCode(startOnTimelineMs);
        result = result * 31 + Long.hashCode(normalSpeedEffectDurationMs);
        result = result * 31 + Float.hashCode(volume);
        result = result * 31 + fadeEffect.hashCode();
        // remoteUri is the only field hashed with a null check, so a source with no remote URI
        // contributes 0 at this step.
        result = result * 31 + (remoteUri == null ? 0 : remoteUri.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExportAudioSource)) return false;
        ExportAudioSource that = (ExportAudioSource) other;
        if (!l.a(uuid, that.uuid)) return false;
        if (!l.a(this.sourceUri, that.sourceUri)) return false;
        if (this.startOnSourceMs != that.startOnSourceMs) return false;
        if (this.effectDurationMs != that.effectDurationMs) return false;
        if (this.startOnTimelineMs != that.startOnTimelineMs) return false;
        if (this.normalSpeedEffectDurationMs != that.normalSpeedEffectDurationMs) return false;
        // Float.compare treats two NaN volumes as equal and keeps 0.0f apart from -0.0f, which
        // matches Float.hashCode above and keeps equal objects hashing alike.
        if (Float.compare(volume, that.volume) != 0) return false;
        if (!l.a(fadeEffect, that.fadeEffect)) return false;
        if (!l.a(this.remoteUri, that.remoteUri)) return false;
        return true;
    }
}
