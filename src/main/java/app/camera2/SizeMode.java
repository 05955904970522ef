/*
 * Two size modes, FIXED and ADAPTIVE, with ADAPTIVE exposed as the DEFAULT constant.
 */
package app.camera2;

public enum SizeMode {
    FIXED,
    ADAPTIVE;

    public static final SizeMode DEFAULT = ADAPTIVE;
}
