package flutter.camerax;

/** The aspect ratios the Dart side names. */
public enum AspectRatio2 {
    RATIO16TO9,
    RATIO4TO3,
    RATIO_DEFAULT,
    UNKNOWN
}
