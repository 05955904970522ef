package app.media6;

/** The companion of VideoCodec; it holds no state. */
public final class VideoCodecCompanion {
}
