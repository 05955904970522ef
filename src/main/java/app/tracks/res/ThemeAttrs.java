/*
 * Holds a one-element attribute array as a single shared static constant.
 */
package app.tracks.res;

public abstract class ThemeAttrs {
    public static final int[] attrs = {16842948};
}
