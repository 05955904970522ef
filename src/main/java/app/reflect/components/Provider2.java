package app.reflect.components;

import app.reflect.items.Item;
import app.reflect.model.AnimationDuration;
import app.reflect.scopes.MemberScopeHost;

/** The components that resolve members of a scope (resolver). */
public class Provider2 {
    public final Resolver resolver;

    public Provider2(Resolver resolver) {
        this.resolver = resolver;
    }

    /** Resolves a member declaration of a scope; null when it has none. */
    public interface Resolver {
        AnimationDuration resolve(MemberScopeHost host, Item item);
    }
}
