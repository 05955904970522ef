package app.garnerex;

import com.google.android.gms.internal.mlkit_vision_face_bundled.k6_2;

/**
 * Abstract base with no members of its own. It extends k6_2.
 */
public abstract class TrackEvent extends k6_2 {
}
