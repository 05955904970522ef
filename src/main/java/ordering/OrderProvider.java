package ordering;

/** The order of a list: kind 0 the colour filters' ("colorFilterOrderProvider"), 1 the masks' ("maskOrderProvider") (app.di.definitions.ModuleDefinition 1, 12). */
public final class OrderProvider {
    public final int kind;

    public OrderProvider(int kind) {
        this.kind = kind;
    }
}
