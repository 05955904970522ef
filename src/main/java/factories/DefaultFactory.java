package factories;

/**
 * The default factory: the data module builds one with kind 1 (app.di.definitions.ModuleDefinition 3),
 * the payment values one with kind 0 (app.dispatch2.ValueSupplier 10).
 */
public final class DefaultFactory {
    public final int kind;

    public DefaultFactory() {
        this(0);
    }

    public DefaultFactory(int kind) {
        this.kind = kind;
    }
}
