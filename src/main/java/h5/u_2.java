package h5;

import android.os.Handler;
import android.os.Looper;

import app.core2.DispatchTask;

/**
 * The promise of a payment plug-in call: b is the channel's reply (an rj.a_2); w answers it with a
 * value on the main thread (DispatchTask kind 10), where a second answer is printed and dropped.
 */
public final class u_2 {
    public final Object b;

    public u_2(rj.a_2 reply) {
        this.b = reply;
    }

    public void w(Object value) {
        new Handler(Looper.getMainLooper()).post(new DispatchTask(value, this, 10));
    }
}
