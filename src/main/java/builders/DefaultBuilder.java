package builders;

/** The default builder, a new one per request (app.dispatch2.ValueSupplier 0, 1). */
public final class DefaultBuilder {
}
