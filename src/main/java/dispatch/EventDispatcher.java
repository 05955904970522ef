package dispatch;

import logstore.LogStore;
import upload.Uploader;

/** Sends what the event store holds through the uploader. */
public class EventDispatcher {
    public final LogStore eventStore;
    public final Uploader uploader;

    public EventDispatcher(LogStore eventStore, Uploader uploader) {
        this.eventStore = eventStore;
        this.uploader = uploader;
    }
}
