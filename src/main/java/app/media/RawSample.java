package app.media;

/** One record of a raw H.264 recording: its presentation time (µs), codec flags and payload. */
public final class RawSample {
    public long timestampUs;
    public int flags;
    public Object payload;
}
