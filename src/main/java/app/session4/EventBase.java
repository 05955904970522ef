/*
 * Abstract base that passes null to the ContainerBox constructor.
 */
package app.session4;

public abstract class EventBase extends ContainerBox {
    protected EventBase() {
        super(null);
    }
}
