// Stand-in for the Flutter engine (host program), not the real engine.
package app.systemchannel;

/** How a platform view is shown. */
public enum DisplayMode {
    HYBRID_ONLY,
    TEXTURE_WITH_VIRTUAL_FALLBACK,
    TEXTURE_WITH_HYBRID_FALLBACK
}
