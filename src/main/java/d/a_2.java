package d;

import android.os.IBinder;

/** A result receiver in another process, reached through its binder d. */
public final class a_2 implements b_2 {
    public IBinder d;

    @Override
    public IBinder asBinder() {
        return d;
    }
}
