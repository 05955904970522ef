/*
 * Base for container boxes whose box type passed upward is null.
 */
package app.session4;

public abstract class AbstractBox2 extends ContainerBox {
    protected AbstractBox2() {
        super(null);
    }
}
