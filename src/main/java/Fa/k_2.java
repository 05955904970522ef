package Fa;

import java.io.IOException;
import java.io.InputStream;

/**
 * Made in two ways. As a url request (url, options, the context it is read on): openStream
 * opens the url. As a list node (value, next): d is the value, e the rest of the list. y renders
 * a frame of the given size for a screen capture; there is no frame renderer in this build.
 */
public final class k_2 {
    public final String url;
    public final Object options;
    public final Object context;
    public final Object d;
    public final Object e;

    public k_2(String url, Object options, kotlin.coroutines.CoroutineContext context) {
        this.url = url;
        this.options = options;
        this.context = context;
        this.d = null;
        this.e = null;
    }

    public k_2(Object value, Object next) {
        this.url = null;
        this.options = null;
        this.context = null;
        this.d = value;
        this.e = next;
    }

    public InputStream openStream() throws IOException {
        return new java.net.URL(url).openStream();
    }

    public Object y(Object size) {
        throw new IllegalStateException("There is no frame renderer in this build");
    }
}
