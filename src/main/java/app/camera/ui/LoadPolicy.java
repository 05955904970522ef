/*
 * Holds the single shared instance of this SharedConfigHolder subclass, which adds no members.
 */
package app.camera.ui;

public final class LoadPolicy extends SharedConfigHolder {
    public static final LoadPolicy INSTANCE = new LoadPolicy();
}
