/*
 * Abstract container box whose constructor always hands null to ContainerBox.
 */
package app.session4;

public abstract class BoxBase extends ContainerBox {
    protected BoxBase() {
        super(null);
    }
}
