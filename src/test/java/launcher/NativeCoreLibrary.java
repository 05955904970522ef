package launcher;

import com.fenriro.sdk.core.DeviceAbi;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the editor's native core library (native-core-sdk), which this machine does not
 * have: it reports this machine's ABI.
 */
@Implements(className = "com.fenriro.sdk.core.HardwareCapabilitiesDetector", isInAndroidSdk = false)
public class NativeCoreLibrary {

    @Implementation
    protected static DeviceAbi getAbi() {
        return DeviceAbi.X86_64;
    }
}
