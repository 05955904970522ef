package app.ui.scope;

/** The owner of a scope (scope). */
public class ScopeHolder {
    public Object scope;
}
