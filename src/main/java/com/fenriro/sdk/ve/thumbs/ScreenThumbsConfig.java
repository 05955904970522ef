package com.fenriro.sdk.ve.thumbs;

/** ThumbsConfig that also keeps d, its screen duration in ms. */
public final class ScreenThumbsConfig extends ThumbsConfig {

    public final long d;

    public ScreenThumbsConfig(int width, int height, double numPerScreen, long screenDurationMs, boolean fillEntireScreen) {
        super(width, height, numPerScreen, screenDurationMs, fillEntireScreen);
        this.d = screenDurationMs;
    }
}
