package app.photo;

import com.fenriro.sdk.internal.gl.e_2;

import size.FrameSize;

/**
 * Sent as msg.obj with what 1; size sets the pbuffer, viewport and bitmap dimensions.
 */
public final class PhotoRequest {

    public e_2 frame;
    public FrameSize size;
}
