package app.camera.ui;

/**
 * Shared single instance of a recording phase; it adds nothing to SharedConfigHolder.
 */
public final class SharedConfigHolderC extends SharedConfigHolder {
    public static final SharedConfigHolderC INSTANCE = new SharedConfigHolderC();
}
