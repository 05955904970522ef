// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): its stored preferences: consent, and the stored app instance id.
package measurement;

public class MeasurementPrefs {
    public final StoredValue instanceIdPref = new StoredValue();
    private final Consent consent = new Consent();

    public Consent consent() {
        return consent;
    }

    /** The consent given: the stand-in has none granted. */
    public static final class Consent {
        public boolean isGranted(ImagesEditorFragment type) {
            return false;
        }
    }

    /** One stored string. */
    public static final class StoredValue {
        public String value;

        public void store(String value) {
            this.value = value;
        }
    }
}
