package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.util.Log;

import app.media4.AutoCutConfig;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/** The global Koin container, and warnings of the editor SDK. */
public final class b0_2 {

    /** The SDK's logging hook; the editor clears it when it is released. */
    public static AutoCutConfig a;

    private b0_2() {
    }

    /** The Koin container started for the app (throws when none is started). */
    public static Koin a() {
        return GlobalContext.INSTANCE.get();
    }

    /** Logs message as a warning under tag. */
    public static void b(String tag, String message) {
        Log.w(tag, message, null);
    }
}
