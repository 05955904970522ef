package messaging;

import android.os.Message;

/**
 * A message on its way to a playback handler (ClipSelectionViewModel.newMessage): the caller sets
 * message, then send() hands it to its target.
 */
public final class MessageBuilder {
    public Message message;

    public void send() {
        Message toSend = message;
        message = null;
        toSend.sendToTarget();
    }
}
