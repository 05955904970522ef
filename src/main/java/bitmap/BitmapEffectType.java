package bitmap;

/** The kind of a bitmap added on top of the video in the editor. */
public enum BitmapEffectType {
}
