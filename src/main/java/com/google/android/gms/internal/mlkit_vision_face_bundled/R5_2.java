package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

/** View lookup for the view bindings, and the video encoder's bitrate and format. */
public final class R5_2 {

    /** Bits per pixel per frame of an H.264 stream. */
    private static final float BITS_PER_PIXEL = 0.1f;
    /** HEVC needs this share of the H.264 bitrate for the same quality. */
    private static final float HEVC_SHARE = 0.7f;
    private static final int FRAME_RATE = 30;

    private R5_2() {
    }

    /**
     * The first view with id id among the children of root and their descendants (root itself is
     * not matched), or null.
     */
    public static View c(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The encoder bitrate in bits per second for a width by height video at 30 frames a second,
     * scaled by the playback speed (a faster clip packs more frames into a second); hevc takes the
     * smaller HEVC rate. The codec profile is the H.264 one the callers pass.
     */
    public static int d(int width, int height, Object profile, float speed, boolean hevc) {
        float bitrate = width * (float) height * FRAME_RATE * BITS_PER_PIXEL * Math.max(speed, 1.0f);
        if (hevc) {
            bitrate *= HEVC_SHARE;
        }
        return (int) bitrate;
    }

    /**
     * The video encoder format for size: H.264 (or HEVC with hevc), surface input, 30 frames a
     * second, a key frame every second, bitrate from d. The last two flags do not change the video
     * format.
     */
    public static MediaFormat e(Size size, boolean hevc, float speed, boolean noAudio, boolean realtime) {
        String mime = hevc ? MediaFormat.MIMETYPE_VIDEO_HEVC : MediaFormat.MIMETYPE_VIDEO_AVC;
        MediaFormat format = MediaFormat.createVideoFormat(mime, size.getWidth(), size.getHeight());
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, d(size.getWidth(), size.getHeight(), null, speed, hevc));
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        return format;
    }
}
