/*
 * Immutable description of one mixer input, holding its uuid, timeline start, length and volume,
 * and compared by value across all four fields.
 */
package app.media6;

import android.os.ParcelUuid;

import checks.Checks;

import app.core3.Rational2;

public final class AudioSource {
    public final ParcelUuid uuid;
    public final Rational2 startSec;
    public final Rational2 durationSec;
    public final float volume;

    /**
     * Unlike uuid and durationSec, startSec is not null-checked here; hashCode treats a null start
     * as 0.
     */
    public AudioSource(ParcelUuid uuid, Rational2 startSec, Rational2 durationSec, float volume) {
        Checks.checkNotNullParameter(uuid, "uuid");
        Checks.checkNotNullParameter(durationSec, "durationSec");
        this.uuid = uuid;
        this.startSec = startSec;
        this.durationSec = durationSec;
        this.volume = volume;
    }

    /**
     * A source starting at zero with the SILENCE duration, so mixPending's end checks never drop
     * it.
     */
    public AudioSource(ParcelUuid uuid, float volume) {
        this(uuid, new Rational2(0L, 3), AudioMixer.SILENCE, volume);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioSource)) {
            return false;
        }
        AudioSource audioSource = (AudioSource) other;
        // Volumes are compared through Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // matching Float.hashCode.
        if (!Checks.areEqual(this.uuid, audioSource.uuid) || !Checks.areEqual(this.startSec, audioSource.startSec) || !Checks.areEqual(this.durationSec, audioSource.durationSec) || Float.compare(this.volume, audioSource.volume) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (((((this.uuid.hashCode() * 31) + (this.startSec == null ? 0 : this.startSec.hashCode())) * 31) + this.durationSec.hashCode()) * 31) + Float.hashCode(this.volume);
    }

    @Override
    public final String toString() {
        return "Source(uuid=" + this.uuid + ", startSec=" + this.startSec + ", durationSec=" + this.durationSec + ", volume=" + this.volume + ')';
    }
}
