package app.session4;

/**
 * How screen video is encoded: the platform encoder fed through a surface, the platform encoder
 * fed with buffers, or the software JCodec encoder that both fall back to.
 */
public enum EncoderBackend {
    MEDIA_CODEC_SURFACE,
    MEDIA_CODEC_BUFFER,
    JCODEC
}
