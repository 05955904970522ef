package uihelpers;

import app.channel.ProcessLockHolder;

/**
 * Finds the event dispatcher of a plug-in context: the holder's secondary adapter, which forwards
 * events over its primary adapter's channel. Any other context has none.
 */
public class EventDispatcherLookup {
    public final Object dispatcher;

    public EventDispatcherLookup(Object context) {
        this.dispatcher = context instanceof ProcessLockHolder ? ((ProcessLockHolder) context).secondary : null;
    }
}
