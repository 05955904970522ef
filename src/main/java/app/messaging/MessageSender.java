package app.messaging;

import app.json.JsonObjectWrapper;

/**
 * Sends a method call with its JSON arguments over a channel; reply may be null.
 */
public interface MessageSender {
    void send(String method, JsonObjectWrapper arguments, Object reply);
}
