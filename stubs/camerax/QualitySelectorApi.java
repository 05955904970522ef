// Stand-in for the CameraX Flutter plug-in's QualitySelector proxy API (camera_android_camerax), not the real plug-in.
package camerax;

import io.flutter.plugin.common.MessageCodec;

/** The plug-in's QualitySelector API; registrar gives the codec its channels use. */
public abstract class QualitySelectorApi {
    public final Registrar registrar;

    public QualitySelectorApi(Registrar registrar) {
        this.registrar = registrar;
    }

    /** The plug-in's registrar of proxy APIs: the codec of its channels. */
    public static final class Registrar {
        public final MessageCodec<Object> codec;

        public Registrar(MessageCodec<Object> codec) {
            this.codec = codec;
        }
    }
}
