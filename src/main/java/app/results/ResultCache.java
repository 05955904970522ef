package app.results;

import java.util.HashMap;
import java.util.Map;

/** Keeps results in memory, one cache for the app (app.di.definitions.DefinitionFactory). */
public final class ResultCache {
    public final Map results = new HashMap();
}
