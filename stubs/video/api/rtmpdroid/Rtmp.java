// Stand-in for the rtmpdroid library (video.api.rtmpdroid, not served), not the real library.
// An RTMP connection. The stand-in has no native RTMP client: connecting always fails.
package video.api.rtmpdroid;

import java.io.IOException;

public class Rtmp {
    public final boolean enableWrite;
    public final int timeout;

    public Rtmp(boolean enableWrite, int timeout, Object unused) {
        this.enableWrite = enableWrite;
        this.timeout = timeout;
    }

    public void connect(String url) throws IOException {
        throw new IOException("RTMP is not available in this build");
    }

    public void connectStream() throws IOException {
        throw new IOException("RTMP is not available in this build");
    }
}
