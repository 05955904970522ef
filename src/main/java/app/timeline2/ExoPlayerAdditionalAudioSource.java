/*
 * Describes one extra audio clip for the music players as an immutable MediaTrack value. The
 * constructor takes six values and derives the rest. The normal-speed duration equals the effect
 * duration, the play URI is the source URI, the fade is FadeEffect's EMPTY, and the remote URI is
 * always null. As a result, MusicEffectPlayer's offset formula maps timeline time to source time
 * one to one for these clips. equals and hashCode cover only the six constructor values.
 */
package app.timeline2;

import Ul.l;

import com.fenriro.sdk.core.effects.FadeEffect;

import hashing.ObjectHash;

import media.MediaTrack;

import android.net.Uri;
import android.os.ParcelUuid;

import strings.DefinitionFactory;

import hashing.HashUtils;

public final class ExoPlayerAdditionalAudioSource implements MediaTrack {
    public final long effectDurationMs;
    public final FadeEffect fadeEffect;
    public final long normalSpeedEffectDurationMs;
    public final Uri playUri;
    public final Uri sourceUri;
    public final long startOnSourceMs;
    public final long startOnTimelineMs;
    public final ParcelUuid uuid;
    public final float volume;

    /**
     * uuid and sourceUri are passed to l.f with their names before being stored; the offsets,
     * duration and volume are stored as given, with no range checks.
     */
    public ExoPlayerAdditionalAudioSource(ParcelUuid uuid, Uri sourceUri, long startOnSourceMs, long effectDurationMs, long startOnTimelineMs, float volume) {
        l.f(uuid, "uuid");
        l.f(sourceUri, "sourceUri");
        this.uuid = uuid;
        this.sourceUri = sourceUri;
        this.startOnSourceMs = startOnSourceMs;
        this.effectDurationMs = effectDurationMs;
        this.startOnTimelineMs = startOnTimelineMs;
        this.volume = volume;
        // Equal to effectDurationMs, so the ratio in MusicEffectPlayer's offset formula is 1: a
        // time 1500 ms past startOnTimelineMs on a 3000 ms clip gives 1500 / 3000 * 3000 = 1500 ms
        // past startOnSourceMs.
        this.normalSpeedEffectDurationMs = effectDurationMs;
        this.playUri = sourceUri;
        this.fadeEffect = FadeEffect.Companion.getEMPTY();
    }

    @Override
    public final long getEffectDurationMs() {
        return this.effectDurationMs;
    }

    @Override
    public final FadeEffect getFadeEffect() {
        return this.fadeEffect;
    }

    @Override
    public final long getNormalSpeedEffectDurationMs() {
        return this.normalSpeedEffectDurationMs;
    }

    @Override
    public final Uri getPlayUri() {
        return this.playUri;
    }

    @Override
    public final Uri getSourceUri() {
        return this.sourceUri;
    }

    @Override
    public final long getStartOnSourceMs() {
        return this.startOnSourceMs;
    }

    @Override
    public final long getStartOnTimelineMs() {
        return this.startOnTimelineMs;
    }

    @Override
    public final ParcelUuid getUuid() {
        return this.uuid;
    }

    @Override
    public final float getVolume() {
        return this.volume;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExoPlayerAdditionalAudioSource)) {
            return false;
        }
        ExoPlayerAdditionalAudioSource exoPlayerAdditionalAudioSource = (ExoPlayerAdditionalAudioSource) obj;
        // The derived fields are left out because each follows from a compared constructor value.
        // volume uses Float.compare, so two NaN volumes count as equal while 0.0f and -0.0f
        // differ.
        return l.a(this.uuid, exoPlayerAdditionalAudioSource.uuid) && l.a(this.sourceUri, exoPlayerAdditionalAudioSource.sourceUri) && this.startOnSourceMs == exoPlayerAdditionalAudioSource.startOnSourceMs && this.effectDurationMs == exoPlayerAdditionalAudioSource.effectDurationMs && this.startOnTimelineMs == exoPlayerAdditionalAudioSource.startOnTimelineMs && Float.compare(this.volume, exoPlayerAdditionalAudioSource.volume) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the same six values as equals, innermost first: uuid's hash times 31, then
        // sourceUri, startOnSourceMs, effectDurationMs, startOnTimelineMs and volume, each step
        // given 31, so objects equal under equals hash alike.
        return HashUtils.combineFloat(HashUtils.combineLong(this.startOnTimelineMs, HashUtils.combineLong(this.effectDurationMs, HashUtils.combineLong(this.startOnSourceMs, ObjectHash.combine(this.sourceUri, this.uuid.hashCode() * 31, 31), 31), 31), 31), this.volume, 31);
    }

    @Override
    public final String toString() {
        ParcelUuid parcelUuid = this.uuid;
        Uri uri = this.sourceUri;
        long startOnSource = this.startOnSourceMs;
        long effectDuration = this.effectDurationMs;
        long startOnTimeline = this.startOnTimelineMs;
        float trackVolume = this.volume;
        StringBuilder sb = new StringBuilder();
        sb.append("ExoPlayerAdditionalAudioSource(uuid=");
        sb.append(parcelUuid);
        sb.append(", sourceUri=");
        sb.append(uri);
        sb.append(", startOnSourceMs=");
        sb.append(startOnSource);
        DefinitionFactory.appendField(sb, ", effectDurationMs=", effectDuration, ", startOnTimelineMs=");
        sb.append(startOnTimeline);
        sb.append(", volume=");
        sb.append(trackVolume);
        sb.append(", remoteUri=");
        // Prints the same null that getRemoteUri returns, so the text ends with remoteUri=null.
        sb.append((Object) null);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final Uri getRemoteUri() {
        return null;
    }
}
