package app.reflect.scopes;

/**
 * A scope whose members are read lazily: entries is a lazy map of member declarations, read as the
 * property properties[0].
 */
public class MemberScopeHost {
    public static final Object[] properties = {"entries"};

    public final Object entries;

    public MemberScopeHost(Object entries) {
        this.entries = entries;
    }
}
