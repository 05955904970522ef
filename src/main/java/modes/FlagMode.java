package modes;

/** Whether a flag's feature is on (app.dispatch2.ValueSupplier 17). */
public enum FlagMode {
    ENABLED,
    DISABLED
}
