package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Network state checks: of the device (c) and of a failure (d). */
public final class NetworkChecks {
    private NetworkChecks() {
    }

    /** Whether the active network can reach the internet. */
    public static boolean c(ConnectivityManager connectivityManager) {
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Whether the failure, or one of its causes, is a connection that could not be made (no network). */
    public static boolean d(Throwable error) {
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof java.net.UnknownHostException || cause instanceof java.net.ConnectException) {
                return true;
            }
        }
        return false;
    }
}
