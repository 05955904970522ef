package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.nio.ByteBuffer;

/** One encoded frame of a live stream: its bytes (buffer, read from position to limit). */
public final class EncodedFrame {
    public final ByteBuffer buffer;

    public EncodedFrame(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
