/*
 * Abstract ContainerBox base whose constructor passes null to its superclass.
 */
package app.session4;

public abstract class DefaultEvent extends ContainerBox {
    protected DefaultEvent() {
        super(null);
    }
}
