package app.session4;

/**
 * What a tagged screen is.
 */
public enum ScreenTagType {
    ACTIVITY_MANUAL
}
