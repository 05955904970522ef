package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.net.Uri;

import androidx.navigation.NavDestination;

import app.media2.ThumbRange;
import app.tracks.AudioSource;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import kotlin.sequences.Sequence;

/** Navigation hierarchy, and the selected-track record of a browsed track. */
public final class y4_2 {

    private y4_2() {
    }

    /** destination and its parent graphs up to the root. */
    public static Sequence b(NavDestination destination) {
        return NavDestination.Companion.getHierarchy(destination);
    }

    /**
     * The selected-track record of track: its id (a name-based UUID of the catalogue id, the same
     * for every pick of the track), title, file, subtitle as artist, cut range and links.
     */
    public static ThumbRange c(AudioSource track) {
        UUID id = UUID.nameUUIDFromBytes(track.id.getBytes(StandardCharsets.UTF_8));
        Uri uri = track.uri;
        return new ThumbRange(id, track.title, uri, track.subtitle, track.fromMs, track.toMs,
                track.imageUrl != null ? track.imageUrl : "",
                track.sourceUrl != null ? track.sourceUrl : "",
                track.subtitle != null ? track.subtitle : "");
    }
}
