package app.media;

/** One item a video decoder hands to its consumer: a frame, a texture, the end of the stream or an error. */
public abstract class DecodeData {
}
