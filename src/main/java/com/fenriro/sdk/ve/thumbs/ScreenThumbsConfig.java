package com.fenriro.sdk.ve.thumbs;

/** ThumbsConfig under its short name; d is its screen duration in ms. */
public final class ScreenThumbsConfig extends ThumbsConfig {

    public final long d;

    public ScreenThumbsConfig(int width, int height, double numPerScreen, long screenDurationMs, boolean fillEntireScreen) {
        super(width, height, numPerScreen, screenDurationMs, fillEntireScreen);
        this.d = screenDurationMs;
    }
}
