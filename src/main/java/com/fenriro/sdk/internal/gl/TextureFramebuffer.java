package com.fenriro.sdk.internal.gl;

import gl.RenderBuffer;

/** A framebuffer with a 2D texture attached, under the names the callers use; made by {@link RenderBuffer}. */
public final class TextureFramebuffer {

    private final RenderBuffer buffer;

    /** The attached texture's id. */
    public final int a;

    /** The framebuffer's id. */
    public final int c;

    private TextureFramebuffer(RenderBuffer buffer) {
        this.buffer = buffer;
        this.a = buffer.textureId;
        this.c = buffer.framebufferId;
    }

    /** A new width x height framebuffer with an RGBA texture. */
    public static TextureFramebuffer b(int width, int height) {
        return new TextureFramebuffer(RenderBuffer.create(width, height, false));
    }

    /** Deletes the framebuffer and its texture. */
    public void a() {
        buffer.release();
    }
}
