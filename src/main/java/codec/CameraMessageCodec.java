package codec;

import io.flutter.plugin.common.StandardMessageCodec;

/**
 * The message codec of the camera plug-in's pigeon channels: the standard codec; kind tells which
 * of the plug-in's codecs it stands for.
 */
public final class CameraMessageCodec extends StandardMessageCodec {
    public final int kind;

    public CameraMessageCodec(int kind) {
        this.kind = kind;
    }
}
