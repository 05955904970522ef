/*
 * Creates a CameraFragment whose arguments carry the audio track data, picture-in-picture config,
 * session type and an extra Bundle under fixed string keys.
 */
package app.camera.ui;

import android.os.Bundle;

import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

import app.camera3.PipConfig;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.media2.ThumbRange;
import session.SessionType;

public final class CameraFragmentFactory {
    public static CameraFragment newInstance(ThumbRange audioTrackData, PipConfig pipConfig, SessionType sessionType, Bundle bundle) {
        // Only sessionType is checked for null; the other three values are passed on unchecked.
        Intrinsics.checkNotNullParameter(sessionType, "sessionType");
        CameraFragment cameraFragment = new CameraFragment();
        // The result of h6_2.b for these four pairs becomes the fragment's arguments.
        cameraFragment.setArguments(h6_2.b(new Pair<>("EXTRA_AUDIO_TRACK_DATA", audioTrackData), new Pair<>("EXTRA_PICTURE_IN_PICTURE_CONFIG", pipConfig),
                new Pair<>("EXTRA_SESSION_TYPE", sessionType), new Pair<>("EXTRA_BUNDLE", bundle)));
        return cameraFragment;
    }
}
