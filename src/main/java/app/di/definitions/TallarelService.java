package app.di.definitions;

import org.koin.core.scope.Scope;

/** The AI music service's entry in the editor module; what it needs is resolved from scope. */
public final class TallarelService {
    public final Scope scope;

    public TallarelService(Scope scope) {
        this.scope = scope;
    }
}
