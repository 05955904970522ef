/*
 * Abstract Record base whose constructor passes null to its superclass.
 */
package app.session4;

public abstract class DefaultRecord extends Record {
    protected DefaultRecord() {
        super(null);
    }
}
