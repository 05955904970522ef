package app.http;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/**
 * A request sent over a connection the app opens itself: its method, whether caches may answer,
 * its headers, the headers sent only with a body (or null), and writeBody for that body.
 */
public abstract class HttpRequest {
    public abstract HttpMethod getMethod();

    public abstract boolean getUseCaches();

    public abstract Map getHeaders();

    public abstract Map getPostHeaders();

    public abstract void writeBody(OutputStream outputStream) throws IOException;
}
