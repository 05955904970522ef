package bridge;

import android.content.Context;

/** Holds the application context through which a broadcast receiver is registered and unregistered. */
public class BridgeHost {
    public final Context context;

    public BridgeHost(Context context) {
        this.context = context.getApplicationContext();
    }
}
