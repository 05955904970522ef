package app.reflect.scopes;

import app.reflect.components.Provider2;

/** A scope (host) and the components (components.value, a Provider2) that resolve its members. */
public class ClipsHolder {
    public final MemberScopeHost host;
    public final Components components;

    public ClipsHolder(MemberScopeHost host, Provider2 provider) {
        this.host = host;
        this.components = new Components(provider);
    }

    /** The holder of the resolving components. */
    public static final class Components {
        public final Provider2 value;

        public Components(Provider2 value) {
            this.value = value;
        }
    }
}
