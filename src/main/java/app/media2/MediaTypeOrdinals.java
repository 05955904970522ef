/*
 * Table mapping MediaType ordinals to switch case numbers: PICTURE to 1, VIDEO to 2, and every
 * other constant to 0.
 */
package app.media2;

import app.camera.config2.MediaType;

/** Ordinal lookup used by switches over {@link MediaType}. */
public abstract class MediaTypeOrdinals {
  public static final int[] $SwitchMap$app$camera$config2$MediaType;

  static {
    int[] ordinals = new int[MediaType.values().length];
    try {
      ordinals[MediaType.PICTURE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[MediaType.VIDEO.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$camera$config2$MediaType = ordinals;
  }
}
