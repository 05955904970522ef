package app.session4;

/**
 * Which quality table a device's video settings come from.
 */
public enum EncoderProfile {
    MOBILE,
    TABLET
}
