package license;

/**
 * Callback for {@link LicenseHelper#requestLicenseState}
 */
public interface LicenseStateListener {
    /**
     * Called for requestLicenseState; the flag reports whether initialization succeeded.
     */
    void onLicenseState(boolean isInitSuccess);
}
