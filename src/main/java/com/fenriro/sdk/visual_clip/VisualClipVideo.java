/*
 * Immutable record of a clip path, start position and duration, exposed through getters.
 */
package com.fenriro.sdk.visual_clip;

import androidx.annotation.Keep;

@Keep
public final class VisualClipVideo {

    final String path;
    final float startPosition;
    final float duration;


    public VisualClipVideo(String path, float startPosition, float duration) {
        this.path = path;
        this.startPosition = startPosition;
        this.duration = duration;
    }

    public float getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }

    public float getStartPosition() {
        return startPosition;
    }

    @Override
    public String toString() {
        return "VisualClipVideo{" +
                "path=" + path + "," +
                "startPosition=" + startPosition + "," +
                "duration=" + duration +
                "}";
    }
}
