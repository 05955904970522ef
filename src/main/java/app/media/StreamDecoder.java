package app.media;

/** A decoder feeding the audio mixer one stream; finish stops it once its segment has been read. */
public interface StreamDecoder {
    void finish();
}
