/*
 * Abstract base for boxes that always pass null to the SyncSampleBox constructor.
 */
package app.session4;

public abstract class AbstractBox extends SyncSampleBox {
    protected AbstractBox() {
        super(null);
    }
}
