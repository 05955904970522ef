package app.state;

import java.util.HashMap;
import java.util.Map;

/** Keeps states in memory, one store for the app (app.di.definitions.DefinitionFactory). */
public final class StateStore {
    public final Map states = new HashMap();
}
