package com.fenriro.sdk.types;

import androidx.annotation.Keep;

/**
 * One pointer handed to the effect player's input: its position in view pixels and its pointer id.
 */
@Keep
public final class Touch {
    final float x;
    final float y;
    final long id;

    public Touch(float x, float y, long id) {
        this.x = x;
        this.y = y;
        this.id = id;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public long getId() {
        return id;
    }

    @Override
    public String toString() {
        return "Touch{" +
            "x=" + x +
            ",y=" + y +
            ",id=" + id +
            "}";
    }
}
