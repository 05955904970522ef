package messaging;

/** Gets the reply to a message sent over a channel. */
public interface PigeonReply {
    void handleReply(Object reply);
}
