package app.sheet;

import app.model.SheetRequest;

/** Loads the pages of a sheet through its repository. */
public final class SelmeNixLoader {
    public final Repository repository;

    public SelmeNixLoader(Repository repository) {
        this.repository = repository;
    }

    /** Gives the page a request asks for within a session. */
    public interface Repository {
        Object loadPage(String session, SheetRequest request);
    }
}
