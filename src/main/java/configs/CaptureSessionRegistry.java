package configs;

/** What a codec adapter is made from: the codec info, media format, surface, crypto and its holder. */
public final class CaptureSessionRegistry {
    public final Object codecInfo;
    public final Object mediaFormat;
    public final Object surface;
    public final Object crypto;
    public final Object multiKindHolder;

    public CaptureSessionRegistry(Object codecInfo, Object mediaFormat, Object surface, Object crypto, Object multiKindHolder) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
        this.multiKindHolder = multiKindHolder;
    }
}
