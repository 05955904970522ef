package app.account.ui;

/**
 * Integer encoding of an encoded field; every SizeCalculator of this package uses DEFAULT.
 */
public enum AdvancedAudioVolumeCallback {
    DEFAULT,
    SIGNED,
    FIXED;
}
