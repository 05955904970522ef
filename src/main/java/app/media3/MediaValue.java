package app.media3;

/** A selected value that is a media item. */
public abstract class MediaValue extends ParcelableValue {
}
