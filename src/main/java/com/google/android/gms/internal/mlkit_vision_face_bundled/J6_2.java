package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.nio.ByteBuffer;

/** One encoded frame of a live stream: its bytes (buffer, read from position to limit). */
public final class J6_2 {
    public final ByteBuffer buffer;

    public J6_2(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
