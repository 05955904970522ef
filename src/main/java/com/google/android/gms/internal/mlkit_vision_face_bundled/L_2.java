package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.os.Bundle;

import license.License;
import license.LicenseHelper;

/**
 * What the licence in force allows the SDK (nothing while no licence is known), and whether a
 * screen's extras ask for the V2 editor.
 */
public final class L_2 {
    private L_2() {
    }

    /** The export API. */
    public static boolean a() {
        License license = LicenseHelper.license;
        return license != null && license.supportsExportApi;
    }

    /** The playback API. */
    public static boolean b() {
        License license = LicenseHelper.license;
        return license != null && license.supportsPlaybackApi;
    }

    /** The V2 editor, as the extras' EXTRA_USE_EDITOR_V2. */
    public static boolean c(Bundle extras) {
        return extras.getBoolean("EXTRA_USE_EDITOR_V2", false);
    }
}
