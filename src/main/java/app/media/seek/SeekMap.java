package app.media.seek;

/**
 * A seek map of a stream read frame by frame (media3's MP3 seeker, under a renamed name): a real
 * androidx.media3 SeekMap that also maps a byte position to its time and gives the stream's end,
 * the end of its data and its frame size (bitrate).
 */
public interface SeekMap extends androidx.media3.extractor.SeekMap {
    long getTimeUs(long position);

    long getStreamEnd();

    long getDataEnd();

    int getFrameSize();
}
