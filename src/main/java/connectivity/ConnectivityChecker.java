package connectivity;

import android.net.ConnectivityManager;

/** The connectivity check of an HTTP client, on the system's connectivity service; kind 2 is the music client's. */
public final class ConnectivityChecker {
    public final ConnectivityManager manager;
    public final int kind;

    public ConnectivityChecker(ConnectivityManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
