package V8;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * State the background downloader shares between its workers: y holds the parallel download
 * workers by task id, Y the bytes each task still has to receive.
 */
public final class DownloaderState {
    public static final Map<Object, Object> y = new ConcurrentHashMap<>();
    public static final Map<Object, Long> Y = new ConcurrentHashMap<>();

    private DownloaderState() {
    }
}
