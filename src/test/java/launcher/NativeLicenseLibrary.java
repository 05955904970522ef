package launcher;

import com.fenriro.sdk.x_license_utils.LicenseManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native licence library (bnb_license_utils), which this machine does not have:
 * it refuses every licence, as a licence server stand-in must. Without it the native methods of
 * LicenseManager.CppProxy throw UnsatisfiedLinkError, an Error that the plug-in does not catch.
 */
@Implements(className = "com.fenriro.sdk.x_license_utils.LicenseManager$CppProxy", isInAndroidSdk = false)
public class NativeLicenseLibrary {

    @Implementation
    protected static LicenseManager create(String licenseJson) {
        throw new IllegalStateException("licence refused: the native licence library is a stand-in");
    }

    @Implementation
    protected static LicenseManager instance() {
        throw new IllegalStateException("licence refused: the native licence library is a stand-in");
    }

    /** The library's event sender (licence-server statistics): the stand-in takes each event and sends it nowhere. */
    @Implements(className = "com.fenriro.sdk.x_license_utils.Informer$CppProxy", isInAndroidSdk = false)
    public static class EventSender {

        @Implementation
        protected static void sendEvent(LicenseManager manager, String eventName, String eventData) {
        }
    }
}
