package app.garnerex;

import com.google.android.gms.internal.mlkit_vision_face_bundled.MusicBrowserAction;

/**
 * Abstract base with no members of its own. It extends MusicBrowserAction.
 */
public abstract class TrackEvent extends MusicBrowserAction {
}
