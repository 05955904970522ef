package redirect;

import connections.ConnectionsResult;

/** A connections result, stored under its pane. */
public final class ProcessorTask implements FontFileReader {
    public final ConnectionsResult result;

    public ProcessorTask(ConnectionsResult result) {
        this.result = result;
    }
}
