/*
 * Opens the CAMERA_PREFERENCE shared preferences in private mode (0) once and keeps the handle;
 * construction fails at once if the platform returns null.
 */
package app.camera3;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPreferences {
    public final SharedPreferences preferences;

    public CameraPreferences(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("CAMERA_PREFERENCE", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        preferences = sharedPreferences;
    }
}
