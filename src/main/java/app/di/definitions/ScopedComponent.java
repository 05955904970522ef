package app.di.definitions;

import org.koin.core.scope.Scope;

/** A component of the data module that keeps the Koin scope it was made in. */
public final class ScopedComponent {
    public final Scope scope;

    public ScopedComponent(Scope scope) {
        this.scope = scope;
    }
}
