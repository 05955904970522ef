package codecs;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/** Finds the video encoder of a media type on the device. */
public class CodecRegistry {
    /** The first encoder for mediaType, or null when the device has none. */
    public static CodecInfo find(String mediaType) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mediaType)) {
                    MediaCodecInfo.VideoCapabilities capabilities = info.getCapabilitiesForType(type).getVideoCapabilities();
                    return capabilities == null ? null : new CodecInfo(capabilities);
                }
            }
        }
        return null;
    }
}
