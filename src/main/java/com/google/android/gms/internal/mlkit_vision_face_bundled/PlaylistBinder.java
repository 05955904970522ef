package com.google.android.gms.internal.mlkit_vision_face_bundled;

import app.video2.VideoPlayer;

import java.util.List;

/** Hands a playlist of video ranges to a player, starting at the beginning of the playlist. */
public final class PlaylistBinder {
    private PlaylistBinder() {
    }

    public static void bind(VideoPlayer player, List videoRanges) {
        player.setVideoRanges(0, videoRanges);
    }
}
