package app.channel;

/** Takes each new device orientation, by name, to the listener of the orientation channel. */
public interface OrientationSink {
    void send(String orientation);
}
