/*
 * Receives each decoded video frame with its decode parameters.
 */
package com.fenriro.sdk.ve.media;

import java.nio.ByteBuffer;

public interface VideoFrameListener {
    void onFrame(DecodeParams decodeParams, int surfaceId, ByteBuffer frame, long timeStamp, int rotation);
}
