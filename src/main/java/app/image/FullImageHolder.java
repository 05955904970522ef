/*
 * Wraps one FullImageData value in an immutable holder object.
 */
package app.image;

import com.fenriro.sdk.types.FullImageData;

public final class FullImageHolder {
    public final FullImageData image;

    public FullImageHolder(FullImageData image) {
        this.image = image;
    }
}
