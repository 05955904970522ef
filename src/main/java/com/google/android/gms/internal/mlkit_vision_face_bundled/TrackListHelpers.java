package com.google.android.gms.internal.mlkit_vision_face_bundled;

import app.tracks.TrackState;

import java.util.ArrayList;
import java.util.List;

/** List helpers for the music browser's item lists. */
public final class TrackListHelpers {

    private TrackListHelpers() {
    }

    /** The items of a loaded page as a list of categories. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> a(List<?> items) {
        return new ArrayList<>((List<T>) items);
    }

    /** The items of a loaded page as a list of tracks. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> b(List<?> items) {
        return new ArrayList<>((List<T>) items);
    }

    /** The main page's items with every track marked not playing. */
    public static <T> List<T> d(List<?> items) {
        return stopped(items);
    }

    /** The track list with every track marked not playing. */
    public static <T> List<T> e(List<?> items) {
        return stopped(items);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> stopped(List<?> items) {
        ArrayList<Object> result = new ArrayList<>(items.size());
        for (Object item : items) {
            // Mask 4 keeps isDownloading; isPlaying is set to false.
            result.add(item instanceof TrackState ? TrackState.copy((TrackState) item, false, false, 4) : item);
        }
        return (List<T>) result;
    }
}
