package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.ui.input.key.Key_androidKt;

import protobuf.ProtoMessage;

/**
 * Compose key codes: a is the key of an Android key code (androidx.compose.ui.input.key.Key); and
 * b, the value a protobuf message carries for an extension, or null.
 */
public final class N5_2 {

    private N5_2() {
    }

    public static long a(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }

    public static Object b(ProtoMessage proto, Object extension) {
        return proto.getExtension(extension);
    }
}
