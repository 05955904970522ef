/*
 * Immutable position of an object effect: x and y as primitive floats, plus scale and rotation as
 * nullable Floats. equals, hashCode and toString all cover the same four fields, so instances work
 * as value keys.
 */
package app.editor.overlay;

import hashing.HashUtils;

public final class ObjectEffectPosition {

    public final float posX;
    public final float posY;
    public final Float scale;

    public final Float rotation;


    public ObjectEffectPosition(final float posX, final float posY, final Float scale,
                                final Float rotation) {
        this.posX = posX;
        this.posY = posY;
        this.scale = scale;
        this.rotation = rotation;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ObjectEffectPosition)) return false;
        ObjectEffectPosition that = (ObjectEffectPosition) other;
        // Float.compare, not ==, is used: NaN equals NaN, while 0.0f and -0.0f count as different.
        if (Float.compare(posX, that.posX) != 0) return false;
        if (Float.compare(posY, that.posY) != 0) return false;
        if (!Ul.l.a(scale, that.scale)) return false;
        if (!Ul.l.a(rotation, that.rotation)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode follows the usual 31-multiplier chain over the four fields. A null scale or
        // rotation contributes 0 at its step, so two positions differing only in which optional is
        // null can still collide.
        int result = Float.hashCode(posX) * 31;
        int result2 = HashUtils.combine(result, posY, 31);
        Float scale = this.scale;
        int result3 = (result2 + (scale == null ? 0 : scale.hashCode())) * 31;
        Float rotation = this.rotation;
        return result3 + (rotation == null ? 0 : rotation.hashCode());
    }

    @Override
    public final String toString() {
        // The output labels posX and posY as x and y.
        return "ObjectEffectPosition(x=" + posX + ", y=" + posY + ", scale=" + this.scale + ", rotation=" + this.rotation + ")";
    }
}
