package paging;

import app.session3.SessionStore;

/** An update that shows a new form store. */
public final class PageUpdate {
    public final SessionStore store;

    public PageUpdate(SessionStore store) {
        this.store = store;
    }
}
