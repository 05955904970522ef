package com.google.android.gms.internal.mlkit_vision_face_bundled;

import app.video2.VideoPlayer;

import java.util.List;

/** Player clip updates that keep the playback position. */
public final class PlayerClipUpdates {

    private PlayerClipUpdates() {
    }

    /** Gives player new clip ranges; the position stays where it is (-1). */
    public static void c(VideoPlayer player, List ranges) {
        player.setVideoRanges(-1, ranges);
    }
}
