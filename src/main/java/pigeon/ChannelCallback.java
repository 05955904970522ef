package pigeon;

/** A camera callback that the Dart side created; it belongs to its channel's API. */
public class ChannelCallback {
    public final CameraChannel api;

    public ChannelCallback(CameraChannel api) {
        this.api = api;
    }
}
