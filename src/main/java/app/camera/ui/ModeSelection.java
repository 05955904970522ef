/*
 * Declares three shared ModeSelection instances, first, second and third, with no state of their
 * own.
 */
package app.camera.ui;

public final class ModeSelection extends MapEntryView {
    public static final ModeSelection first = new ModeSelection();
    public static final ModeSelection second = new ModeSelection();
    public static final ModeSelection third = new ModeSelection();
}
