/*
 * Five pixel channel orderings, with and without an alpha channel.
 */
package media.types;

public enum PixelFormat {
    RGB,
    RGBA,
    BGR,
    BGRA,
    ARGB
}
