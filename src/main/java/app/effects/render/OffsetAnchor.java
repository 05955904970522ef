/*
 * Anchor that makes BitmapEffectDrawable place the bitmap at the bottom-right corner, shifted left
 * by offset.
 */
package app.effects.render;

import app.sheet.content.VerificationUiFactory;

public final class OffsetAnchor extends VerificationUiFactory {
    public final float offset;

    public OffsetAnchor(float f) {
        this.offset = f;
    }
}
