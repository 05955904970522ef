package sessions;

import storage.StoreGateway;
import work.WorkContext;

/** A session's work context and data store, bound together (MultiTypeHolder's provider builds one per get). */
public final class SessionBinding {
    public final WorkContext workContext;
    public final StoreGateway store;

    public SessionBinding(WorkContext workContext, StoreGateway store) {
        this.workContext = workContext;
        this.store = store;
    }
}
