/*
 * Value holder pairing a ThumbsConfig with the per-video request parameters; equality and hash use
 * both fields.
 */
package com.fenriro.sdk.ve.thumbs;

import java.util.ArrayList;

public class ThumbRequestParams {

    public final ThumbsConfig config;

    public final ArrayList<ThumbVideoRequestParams> videoRequestParams;

    public ThumbRequestParams(final ThumbsConfig config, final ArrayList<ThumbVideoRequestParams> videoRequestParams) {
        Ul.l.f(config, "config");
        this.config = config;
        this.videoRequestParams = videoRequestParams;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ThumbRequestParams)) return false;

        final ThumbRequestParams otherParams = (ThumbRequestParams) other;
        if (!Ul.l.a(this.config, otherParams.config)) {
            return false;
        }
        // List equality, so both element order and each ThumbVideoRequestParams equals matter.
        return this.videoRequestParams.equals(otherParams.videoRequestParams);
    }

    @Override
    public int hashCode() {
        int result = config.hashCode();
        // Combines the same two fields that equals compares, using the usual 31 multiplier, so
        // equal objects hash alike.
        result = 31 * result + videoRequestParams.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ThumbRequestParams(config=" + config + ", videoRequestParams=" + videoRequestParams + ")";
    }
}
