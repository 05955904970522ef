package streaming;

import video.api.rtmpdroid.Rtmp;

/**
 * A live stream over RTMP: the connection, whether it is connecting or connected, and the
 * listener told when it starts or fails.
 */
public class RtmpStream {
    public Object rtmp = new Rtmp(false, 1, null);
    public volatile boolean connecting;
    public volatile boolean connected;
    public Object listener;
}
