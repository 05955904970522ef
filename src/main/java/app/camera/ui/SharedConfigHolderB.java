package app.camera.ui;

/**
 * Shared single instance of a recording phase; it adds nothing to SharedConfigHolder.
 */
public final class SharedConfigHolderB extends SharedConfigHolder {
    public static final SharedConfigHolderB INSTANCE = new SharedConfigHolderB();
}
