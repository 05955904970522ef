package app.media4;

/** The app's auto-cut configuration: the default one, with nothing set beyond the interface. */
public final class DefaultAutoCutConfig implements AutoCutConfig {
}
