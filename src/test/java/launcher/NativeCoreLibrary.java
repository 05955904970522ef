package launcher;

import com.fenriro.sdk.core.DeviceAbi;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the editor's native core library (native-core-sdk), a renderer this machine does
 * not have: Robolectric shadows of the classes that load it. A shadowed class is instrumented, so
 * its System.loadLibrary call does nothing; the native calls answer as their callers need and
 * render nothing. This one reports this machine's ABI. Listed in robolectric.properties, so the
 * start and every test use it.
 */
@Implements(className = "com.fenriro.sdk.core.HardwareCapabilitiesDetector", isInAndroidSdk = false)
public class NativeCoreLibrary {

    @Implementation
    protected static DeviceAbi getAbi() {
        return DeviceAbi.X86_64;
    }

    /** The camera's effect player loads the library when its class is first used. */
    @Implements(className = "com.fenriro.sdk.core.effects.SimpleEffectPlayer", isInAndroidSdk = false)
    public static class EffectPlayerLoad {
    }

    /** The offline effect player's factory loads the library as it is made. */
    @Implements(className = "app.fenriro.EffectPlayerFactory", isInAndroidSdk = false)
    public static class EffectPlayerFactoryLoad {
    }

    /**
     * The AR SDK's resource manager, which the effect player's factory starts behind a licence
     * with face AR, loads the SDK's own native library (fenriro) as its class is first used; the
     * recognizer set-up it then calls is stubs/' com.fenriro.sdk.recognizer.UtilityManager.
     */
    @Implements(className = "app.fenriro.FenriroResourceManager", isInAndroidSdk = false)
    public static class ResourceManagerLoad {
    }

    /**
     * The export's audio mix: 16-bit PCM samples in the machine's (little-endian) order. A source
     * is added into the mix from both buffers' positions, scaled by volume/256 and clipped, and
     * both positions move past what was mixed.
     */
    @Implements(className = "com.fenriro.sdk.core.data.AudioSamplesMixer", isInAndroidSdk = false)
    public static class SamplesMixer {

        @Implementation
        protected static void mixSamples(ByteBuffer source, ByteBuffer mix, int volume) {
            ByteBuffer in = source.duplicate().order(ByteOrder.LITTLE_ENDIAN);
            ByteBuffer out = mix.duplicate().order(ByteOrder.LITTLE_ENDIAN);
            int bytes = Math.min(in.remaining(), out.remaining()) & ~1;
            for (int i = 0; i < bytes; i += 2) {
                int sample = out.getShort(out.position() + i) + in.getShort(in.position() + i) * volume / 256;
                out.putShort(out.position() + i, (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sample)));
            }
            source.position(source.position() + bytes);
            mix.position(mix.position() + bytes);
        }

        @Implementation
        protected static void erase(ByteBuffer buffer) {
            for (int i = buffer.position(); i < buffer.limit(); i++) {
                buffer.put(i, (byte) 0);
            }
        }
    }
}
