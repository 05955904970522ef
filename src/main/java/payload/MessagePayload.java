package payload;

/**
 * The object a message carries to a handlers.MessageHandler (app.media.core.AbstractDelegate.sendMessage2).
 */
public interface MessagePayload {
}
