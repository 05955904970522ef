package app.action;

import kotlinx.coroutines.channels.SendChannel;

/**
 * The producer behind a callback-built flow: channel carries the values to the collector; emit and
 * sendAction offer one without suspending (a value the channel cannot take now is dropped).
 */
public class ActionFlowHost implements ActionScope {
    public final SendChannel channel;

    public ActionFlowHost(SendChannel channel) {
        this.channel = channel;
    }

    public void emit(Object value) {
        // offer is SendChannel's non-suspending send as Java sees it.
        channel.offer(value);
    }

    public void sendAction(Object value) {
        emit(value);
    }
}
