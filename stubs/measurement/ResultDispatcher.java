// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): hands a result to a receiver (an L_2).
package measurement;

import com.google.android.gms.internal.measurement.L_2;

public class ResultDispatcher {
    public void deliver(String value, L_2 receiver) {
        receiver.H(value);
    }
}
