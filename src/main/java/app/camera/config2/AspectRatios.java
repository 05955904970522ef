/*
 * Holds a shared zero aspect ratio and a test that treats any aspect below 1.0 as portrait, so a
 * square counts as landscape.
 */
package app.camera.config2;

import com.fenriro.sdk.core.AspectRatio;

import kotlin.jvm.internal.Intrinsics;

public abstract class AspectRatios {
    public static final AspectRatio zeroAspect = new AspectRatio(0.0);

    public static final boolean isPortrait(AspectRatio aspectRatio) {
        Intrinsics.checkNotNullParameter(aspectRatio, "<this>");
        return aspectRatio.getAspect() < 1.0d;
    }
}
