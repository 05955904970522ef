// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): hands a result to a receiver (an BlockingResultReceiver).
package measurement;

import com.google.android.gms.internal.measurement.BlockingResultReceiver;

public class ResultDispatcher {
    public void deliver(String value, BlockingResultReceiver receiver) {
        receiver.H(value);
    }
}
