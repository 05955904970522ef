package http;

import java.lang.reflect.Type;

/** Turns a Retrofit call into what a service method returns (Retrofit CallAdapter). */
public interface RequestAdapter {
    Type responseType();

    Object adapt(RemoteCall call);
}
