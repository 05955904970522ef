package sheetconfig;

/** The sheet's settings; supplied with enabled set (app.dispatch2.ValueSupplier 22). */
public final class SheetSettings {
    public boolean enabled;
}
