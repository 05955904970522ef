package app.media;

import android.os.ParcelUuid;

import app.media6.AudioChunk;

/**
 * A decoded audio chunk on its way to the mixer, tagged with the uuid of the track it belongs to.
 */
public final class AudioFrameMessage {
    public final ParcelUuid uuid;
    public final AudioChunk chunk;

    public AudioFrameMessage(ParcelUuid uuid, AudioChunk chunk) {
        this.uuid = uuid;
        this.chunk = chunk;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioFrameMessage)) {
            return false;
        }
        AudioFrameMessage that = (AudioFrameMessage) other;
        return this.uuid.equals(that.uuid) && this.chunk.equals(that.chunk);
    }

    @Override
    public int hashCode() {
        return this.chunk.hashCode() + this.uuid.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "AudioFrameMessage(uuid=" + this.uuid + ", chunk=" + this.chunk + ")";
    }
}
