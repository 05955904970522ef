package recollection;

/** How the sheet collects details again; DEFAULT is the default setting (app.dispatch2.ValueSupplier 0). */
public final class RecollectionConfig {
    public static final RecollectionConfig DEFAULT = new RecollectionConfig();
}
