package core;

/** The kind of device; the order picks the video quality profiles (phone first). */
public enum DeviceType {
    MOBILE,
    TABLET
}
