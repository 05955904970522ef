package http;

import android.content.Context;

import connectivity.ConnectivityChecker;

import kotlin.Lazy;

/**
 * The music catalogue's HTTP side: the connectivity check and context are set first, then the
 * client, the API service and the JSON parser are made on first use.
 */
public final class MusicHttpClient {
    public ConnectivityChecker connectivityChecker;
    public Context context;
    public Lazy httpClient;
    public Lazy apiService;
    public Lazy jsonParser;
}
