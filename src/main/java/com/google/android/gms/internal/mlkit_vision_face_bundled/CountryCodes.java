package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.Locale;

/** A country code in upper case, independent of the default locale. */
public final class CountryCodes {
    private CountryCodes() {
    }

    public static String d(String text) {
        return text == null ? null : text.toUpperCase(Locale.US);
    }
}
