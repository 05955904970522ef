package app.core3;

import com.fenriro.sdk.core.AspectRatio;

/**
 * Supplies the default aspect ratio of new projects and camera frames.
 */
public interface AspectRatioProvider {
    AspectRatio getAspectRatio();

    default AspectRatio aspectRatio() {
        return getAspectRatio();
    }

    default AspectRatio defaultAspectRatio() {
        return getAspectRatio();
    }
}
