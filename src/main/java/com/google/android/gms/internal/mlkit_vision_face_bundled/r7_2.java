package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class r7_2 {
}
