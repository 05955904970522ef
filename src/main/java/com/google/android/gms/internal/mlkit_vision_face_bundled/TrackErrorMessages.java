package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.Context;

import com.fenriro.sdk.veui.R;

/** The message shown when a music track cannot be used. */
public final class TrackErrorMessages {

    private TrackErrorMessages() {
    }

    /**
     * The message for a track check result (PlaybackResult, or a status enum with the same
     * names), or null when there is none to show (the track is acceptable).
     */
    public static String c(Enum result, Context context) {
        switch (result.name()) {
            case "BROKEN_FILE":
                return context.getString(R.string.error_track_broken_file);
            case "WRONG_PATH":
                return context.getString(R.string.error_track_wrong_path);
            case "NETWORK_URL":
                return context.getString(R.string.error_track_network_url);
            case "UNSUPPORTED_FORMAT":
                return context.getString(R.string.error_track_unsupported_format);
            case "MIN_DURATION":
                return context.getString(R.string.error_track_min_duration);
            default:
                return null;
        }
    }
}
