package com.fenriro.sdk.ve.thumbs;

/** ThumbsConfig under its short name; d is its screen duration in ms. */
public final class n_2 extends ThumbsConfig {

    public final long d;

    public n_2(int width, int height, double numPerScreen, long screenDurationMs, boolean fillEntireScreen) {
        super(width, height, numPerScreen, screenDurationMs, fillEntireScreen);
        this.d = screenDurationMs;
    }
}
