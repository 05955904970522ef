package app.support;

/** The name of the screen in front, as the tracker last set it. */
public final class ScreenInfo {
    public String screenName;
}
