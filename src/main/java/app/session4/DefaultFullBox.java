/*
 * Abstract Box base whose constructor passes null to its superclass.
 */
package app.session4;

public abstract class DefaultFullBox extends Box {
    protected DefaultFullBox() {
        super(null);
    }
}
