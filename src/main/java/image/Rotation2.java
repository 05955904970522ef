/*
 * Four orientations declared in order, which gives UP ordinal 0 and RIGHT ordinal 3.
 */
package image;

public enum Rotation2 {
    UP,
    LEFT,
    DOWN,
    RIGHT,
}
