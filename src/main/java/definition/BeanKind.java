package definition;

import org.koin.core.definition.Kind;

/** How a definition's instance is kept: one for all (Singleton), a new one on every lookup (Factory), or one per scope. */
public enum BeanKind {
    Singleton(Kind.Singleton),
    Factory(Kind.Factory),
    Scoped(Kind.Scoped);

    /** The same kind as Koin names it. */
    public final Kind koinKind;

    BeanKind(Kind koinKind) {
        this.koinKind = koinKind;
    }
}
