package app.media3;

/**
 * The result of picking media: whether media was picked, the media and the error. Each set bit of
 * mask takes the default instead of the value passed (bit 1 not picked, bit 2 no media, bit 4 no
 * error); CallbackDispatcher kind 17 passes 7, the empty result.
 */
public final class MediaResult {
    public final boolean picked;
    public final Object media;
    public final Object error;

    public MediaResult(boolean picked, Object media, Object error, int mask) {
        this.picked = (mask & 1) == 0 && picked;
        this.media = (mask & 2) != 0 ? null : media;
        this.error = (mask & 4) != 0 ? null : error;
    }

    @Override
    public String toString() {
        return "MediaResult(picked=" + picked + ", media=" + media + ", error=" + error + ')';
    }
}
