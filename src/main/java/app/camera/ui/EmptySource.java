/*
 * Source variant with no fields of its own, exposed as the shared INSTANCE.
 */
package app.camera.ui;

public final class EmptySource extends Source {
    public static final EmptySource INSTANCE = new EmptySource();
}
