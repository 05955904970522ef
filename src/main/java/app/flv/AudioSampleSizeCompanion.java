package app.flv;

/** The companion of {@link AudioSampleSize}; it holds nothing. */
public final class AudioSampleSizeCompanion {
}
