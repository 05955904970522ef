// Stand-in for the Facebook SDK's settings object (the Facebook SDK is not part of this build).
package sdk;

public final class SdkSettings {
    public static final SdkSettings INSTANCE = new SdkSettings();

    private SdkSettings() {
    }

    /** The Graph API version that dialog paths start with. */
    public static String getGraphApiVersion() {
        return "v16.0";
    }
}
