package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Executors that run their tasks on a looper's thread. */
public final class LooperExecutors {
    private LooperExecutors() {
    }

    public static Executor forLooper(Looper looper) {
        Handler handler = new Handler(looper);
        return handler::post;
    }
}
