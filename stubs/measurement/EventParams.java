// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): an event's parameters, kept in a bundle.
package measurement;

import android.os.Bundle;

public class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle copyBundle() {
        return new Bundle(bundle);
    }

    @Override
    public String toString() {
        return bundle.toString();
    }
}
