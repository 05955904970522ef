/*
 * Checks connectivity before letting a call continue, throwing an IOException with "Network
 * unavailable" when the check fails and otherwise returning chain.b(chain.e). The strategy chosen
 * at construction selects the check: 1 inspects the active network's transports directly, and any
 * other value relies on NetworkChecks.c. IOExceptions are rethrown unchecked, so they leave a
 * without being declared.
 */
package app.network;

import Ln.HttpResponse;
import Ln.HttpInterceptor;

import Qn.InterceptorChain;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.android.gms.internal.mlkit_vision_face_bundled.NetworkChecks;

import java.io.IOException;

public final class ConnectivityInterceptor implements HttpInterceptor {
    public final int strategy;
    public final ConnectivityManager connectivityManager;
    /**
     * A single instance, made at construction and thrown on every failed check, so its stack trace
     * points at the constructor rather than the failing call.
     */
    public final IOException unavailableError;

    public ConnectivityInterceptor(ConnectivityManager connectivityManager, int strategy) {
        this.strategy = strategy;
        // Every branch assigns the same values. Within this class, strategy is read only in a.
        switch (strategy) {
            case 1:
                this.connectivityManager = connectivityManager;
                this.unavailableError = new IOException("Network unavailable");
                return;
            case 2:
                this.connectivityManager = connectivityManager;
                this.unavailableError = new IOException("Network unavailable");
                return;
            default:
                this.connectivityManager = connectivityManager;
                this.unavailableError = new IOException("Network unavailable");
                return;
        }
    }

    @Override
    public final HttpResponse a(InterceptorChain chain) {
        try {
            switch (strategy) {
                // An IllegalStateException raised during the check or the call is reported as the
                // same unavailable error.
                case 0:
                    try {
                        if (!NetworkChecks.c(connectivityManager)) {
                            throw unavailableError;
                        }
                        return chain.b(chain.e);
                    } catch (IllegalStateException e) {
                        throw unavailableError;
                    }
                case 1:
                    Network network = connectivityManager.getActiveNetwork();
                    if (network == null) {
                        throw unavailableError;
                    }
                    NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
                    if (caps == null) {
                        throw unavailableError;
                    }
                    // A network with none of the Wi-Fi, cellular, Ethernet or Bluetooth transports
                    // counts as unavailable. With any one of them, control breaks out to the call
                    // after the switch.
                    if (!caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && !caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && !caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) && !caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                        throw unavailableError;
                    }
                    break;
                default:
                    try {
                        if (!NetworkChecks.c(connectivityManager)) {
                            throw unavailableError;
                        }
                        return chain.b(chain.e);
                    } catch (IllegalStateException e) {
                        throw unavailableError;
                    }
            }
            return chain.b(chain.e);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
