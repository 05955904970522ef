/*
 * Shared surface constants: a 320x240 size, a CaptionsSource built with false, and, per instance,
 * the video-recording repeating-stream quirk taken from the global device.QuirkRegistry.
 */
package app.camera;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import processing.CaptionsSource;

public final class SurfaceQuirkConstants {
    public static final Size LOW_RESOLUTION_SIZE = new Size(320, 240);
    public static final CaptionsSource NO_FLAG_CONFIG = new CaptionsSource(false);
    /**
     * Looked up once for each new instance. It is null when the registry lacks the quirk, which is
     * the same null case that QuirkFlags tests for.
     */
    public final RepeatingStreamConstraintForVideoRecordingQuirk repeatingStreamQuirk = ((RepeatingStreamConstraintForVideoRecordingQuirk) device.QuirkRegistry.instance.findQuirk(RepeatingStreamConstraintForVideoRecordingQuirk.class));
}
