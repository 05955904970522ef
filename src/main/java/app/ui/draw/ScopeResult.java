package app.ui.draw;

import app.common.collections.HttpHeaders;
import app.ui.scope.ScopeHolder;

/** A scope's owner and the values it was given. */
public final class ScopeResult {
    public final ScopeHolder owner;
    public final HttpHeaders values;

    public ScopeResult(ScopeHolder owner, HttpHeaders values) {
        this.owner = owner;
        this.values = values;
    }
}
