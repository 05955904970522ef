package com.fenriro.sdk.internal.gl;

import gl.RenderBuffer;

/** A framebuffer with a 2D texture attached, under the names the callers use; made by {@link RenderBuffer}. */
public final class e_2 {

    private final RenderBuffer buffer;

    /** The attached texture's id. */
    public final int a;

    /** The framebuffer's id. */
    public final int c;

    private e_2(RenderBuffer buffer) {
        this.buffer = buffer;
        this.a = buffer.textureId;
        this.c = buffer.framebufferId;
    }

    /** A new width x height framebuffer with an RGBA texture. */
    public static e_2 b(int width, int height) {
        return new e_2(RenderBuffer.create(width, height, false));
    }

    /** Deletes the framebuffer and its texture. */
    public void a() {
        buffer.release();
    }
}
