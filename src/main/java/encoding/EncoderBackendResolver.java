package encoding;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/**
 * Picks the screen-video encoder back end (kind 15: the session recorder): the platform's H.264
 * encoder when the device has one, else the software (JCodec) encoder.
 */
public final class EncoderBackendResolver {
    public static final String MEDIA_CODEC = "MEDIA_CODEC";
    public static final String JCODEC = "JCODEC";

    public final int kind;

    public EncoderBackendResolver(int kind) {
        this.kind = kind;
    }

    public String resolve() {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if ("video/avc".equalsIgnoreCase(type)) {
                    return MEDIA_CODEC;
                }
            }
        }
        return JCODEC;
    }
}
