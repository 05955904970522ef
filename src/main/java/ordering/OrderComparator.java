package ordering;

/** Compares items by their order; kind 0 the data module's (app.di.definitions.ModuleDefinition 28). */
public final class OrderComparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }
}
