package app.flv;

/** The companion of {@link AudioSampleRate}; it holds nothing. */
public final class AudioSampleRateCompanion {
}
