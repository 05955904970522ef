package history;

/** Keeps the data module's history (app.di.definitions.ModuleDefinition 9). */
public final class HistoryStore {
}
