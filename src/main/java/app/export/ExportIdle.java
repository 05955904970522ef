/*
 * State type with no fields, reached through the shared INSTANCE.
 */
package app.export;

public final class ExportIdle extends ClippingTransitionListener {
    public static final ExportIdle INSTANCE = new ExportIdle();
}
