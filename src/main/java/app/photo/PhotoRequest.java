/*
 * A mutable pair read by PhotoHandler's message 1. Both fields must be set before the message is
 * posted.
 */
package app.photo;

import com.fenriro.sdk.internal.gl.TextureFramebuffer;

import size.FrameSize;

public final class PhotoRequest {

    public TextureFramebuffer frame;
    public FrameSize size;
}
