package launcher;

import com.fenriro.sdk.x_license_utils.LicenseManager;
import com.fenriro.sdk.x_license_utils.LicenseStatus;

import license.LicenseHelper;
import license.LicenseParser;

/**
 * Test side only: puts the program in the state that a valid licence leaves, by a test's own call.
 * The licence library's stand-in (NativeLicenseLibrary) refuses every token, and nothing in
 * src/main or stubs/ passes the check; a job's test begins behind it through this class.
 */
public final class ValidLicence implements LicenseManager {
    /** A licence with every editor feature. */
    public static final String FEATURES = "{\"veSdk\":\"*\",\"peSdk\":\"*\",\"soundstripe\":true,\"features\":true}";
    public static final String TOKEN = "test-licence-token";

    private final String json;

    private ValidLicence(String json) {
        this.json = json;
    }

    /** The state a valid licence with every feature leaves. */
    public static void grant() throws Exception {
        grant(FEATURES);
    }

    /** The features of a licence with every editor feature whose AR effects cloud is at url (its ar_cloud_url). */
    public static String withArCloud(String url) {
        return FEATURES.substring(0, FEATURES.length() - 1) + ",\"ar_cloud_url\":\"" + url + "\"}";
    }

    /** The state that the plug-in's init leaves with a valid licence of these features. */
    public static void grant(String features) throws Exception {
        LicenseHelper.licenseManager = new ValidLicence(features);
        LicenseHelper.licenseStatus = null;
        LicenseHelper.token = TOKEN;
        LicenseHelper.license = LicenseParser.parseLicense(features);
    }

    /** Back to no licence (the helper's fields are static and outlive a test). */
    public static void clear() {
        LicenseHelper.licenseManager = null;
        LicenseHelper.licenseStatus = null;
        LicenseHelper.token = null;
        LicenseHelper.license = null;
    }

    @Override
    public String getChecksum() {
        return Integer.toHexString(json.hashCode());
    }

    @Override
    public String getJson() {
        return json;
    }

    @Override
    public LicenseStatus isExpired() {
        return LicenseStatus.VALID;
    }
}
