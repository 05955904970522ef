// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// DMA consent settings as stored: the source that set them (a lower number takes precedence)
// and their encoded form "source:rest". A missing or unreadable value has source 100.
package app.consent;

public class DmaConsentSettings {
    public static final int UNSET_SOURCE = 100;

    public final int source;
    public final String encoded;

    public DmaConsentSettings(int source, String encoded) {
        this.source = source;
        this.encoded = encoded;
    }

    public static DmaConsentSettings fromString(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return new DmaConsentSettings(UNSET_SOURCE, null);
        }
        int colon = encoded.indexOf(':');
        try {
            int source = Integer.parseInt(colon < 0 ? encoded : encoded.substring(0, colon));
            return new DmaConsentSettings(source, encoded);
        } catch (NumberFormatException e) {
            return new DmaConsentSettings(UNSET_SOURCE, encoded);
        }
    }
}
