/*
 * Two shared instances, front and back, chosen from record codes 0 and 1.
 */
package app.camera.ui;

public final class RecordMode extends ActionBinding {
    public static final RecordMode back = new RecordMode();
    public static final RecordMode front = new RecordMode();
}
