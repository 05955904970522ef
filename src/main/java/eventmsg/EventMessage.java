package eventmsg;

/** An in-stream event message: scheme, value, duration and id, and its raw data. */
public class EventMessage {
    public final String scheme;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    public EventMessage(String scheme, String value, long durationMs, long id, byte[] messageData) {
        this.scheme = scheme;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
    }
}
