package callbacks;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.util.Map;

/**
 * A method-call handler whose role is picked by kind. Kind 27, the only one in use, is the HDR video
 * detector on channel "hdr_video_detector" (set up by MainActivity).
 */
public final class AdvancedAudioVolumeCallback implements MethodChannel.MethodCallHandler {
    private static final String TAG = "HdrVideoDetector";

    public final int kind;

    public AdvancedAudioVolumeCallback(int kind) {
        this.kind = kind;
    }

    /**
     * "isHdrVideo" takes the video's file path, as a plain string or under "path" in a map, and
     * answers true when a video track of the file is HDR. A missing path or a file that cannot be
     * read is answered with an error; any other method is not implemented.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (!"isHdrVideo".equals(call.method)) {
            result.notImplemented();
            return;
        }
        Object arguments = call.arguments;
        String path;
        if (arguments instanceof String) {
            path = (String) arguments;
        } else if (arguments instanceof Map) {
            Object value = ((Map) arguments).get("path");
            path = value instanceof String ? (String) value : null;
        } else {
            path = null;
        }
        if (path == null || path.isEmpty()) {
            result.error("INVALID_ARGUMENT", "Missing video path", null);
            return;
        }
        try {
            result.success(isHdrVideo(path));
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Cannot read " + path, e);
            result.error("HDR_DETECTION_FAILED", e.getMessage(), null);
        }
    }

    /**
     * A video track is HDR when its colour transfer is PQ (SMPTE ST 2084) or HLG, or its colour
     * standard is BT.2020. Tracks that state neither count as SDR.
     */
    public static boolean isHdrVideo(String path) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime == null || !mime.startsWith("video/")) {
                    continue;
                }
                if (format.containsKey(MediaFormat.KEY_COLOR_TRANSFER)) {
                    int transfer = format.getInteger(MediaFormat.KEY_COLOR_TRANSFER);
                    if (transfer == MediaFormat.COLOR_TRANSFER_ST2084 || transfer == MediaFormat.COLOR_TRANSFER_HLG) {
                        return true;
                    }
                }
                if (format.containsKey(MediaFormat.KEY_COLOR_STANDARD)
                        && format.getInteger(MediaFormat.KEY_COLOR_STANDARD) == MediaFormat.COLOR_STANDARD_BT2020) {
                    return true;
                }
            }
            return false;
        } finally {
            extractor.release();
        }
    }
}
