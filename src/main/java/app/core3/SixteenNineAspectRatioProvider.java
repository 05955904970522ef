/*
 * Always returns a new AspectRatio of 9/16, which is 0.5625.
 */
package app.core3;

import com.fenriro.sdk.core.AspectRatio;

public final class SixteenNineAspectRatioProvider implements AspectRatioProvider {

    public final AspectRatio getAspectRatio() {
        return new AspectRatio(9.0d / 16.0d);
    }
}
