package com.google.android.gms.internal.mlkit_vision_face_bundled;

/**
 * Base of the music browser's stack actions (set selected track, loading status, open category,
 * retry, screen, search and track events). It has no members of its own.
 */
public abstract class MusicBrowserAction {
}
