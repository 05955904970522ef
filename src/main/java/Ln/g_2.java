package Ln;

import java.io.File;

/** The HTTP response cache (OkHttp's Cache) in a directory, holding up to 10 MiB. */
public final class g_2 {
    public final okhttp3.Cache cache;

    public g_2(File directory) {
        this.cache = new okhttp3.Cache(directory, 10L * 1024L * 1024L);
    }
}
