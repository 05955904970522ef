package ordering;

/** Registers the orders of the data module's lists (app.di.definitions.ModuleDefinition 4). */
public final class OrderRegistry {
}
