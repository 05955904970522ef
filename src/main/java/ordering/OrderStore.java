package ordering;

/** Stores the user's orders of the lists (app.di.definitions.ModuleDefinition 23). */
public final class OrderStore {
}
