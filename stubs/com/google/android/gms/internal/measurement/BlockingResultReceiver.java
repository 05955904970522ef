// Stand-in for Google Play services' result receiver (the Play services SDK is not part of this build):
// H hands it the result, which a waiting caller reads.
package com.google.android.gms.internal.measurement;

public class BlockingResultReceiver {
    public Object result;
    public boolean received;

    public synchronized void H(Object result) {
        this.result = result;
        this.received = true;
        notifyAll();
    }
}
