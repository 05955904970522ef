package app.interceptors;

import okhttp3.Interceptor;

/** An OkHttp interceptor that the app adds to the clients its API services use. */
public interface RequestInterceptor extends Interceptor {
}
