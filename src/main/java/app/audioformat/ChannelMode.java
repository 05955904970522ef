package app.audioformat;

/** Channel layout of an audio format. */
public enum ChannelMode {
    MONO,
    STEREO
}
