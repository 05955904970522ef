package snapshot;

import com.fenriro.sdk.ve.media.DecodeParams;

/** The video frame the player thread draws next: the GL texture it is in and how it was decoded. */
public final class EffectsSnapshot {
    public final int textureId;
    public final DecodeParams decodeParams;

    public EffectsSnapshot(int textureId, DecodeParams decodeParams) {
        this.textureId = textureId;
        this.decodeParams = decodeParams;
    }
}
