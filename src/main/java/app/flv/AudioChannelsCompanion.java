package app.flv;

/** The companion of {@link AudioChannels}; it holds nothing. */
public final class AudioChannelsCompanion {
}
