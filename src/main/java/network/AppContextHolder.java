package network;

import android.content.Context;

/** Holds the system connectivity service of the app context, read when the network type is asked. */
public final class AppContextHolder {
    public final Object connectivityService;

    public AppContextHolder(Context context) {
        this.connectivityService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
