/*
 * Abstract base whose only constructor, protected, passes null to the Record superclass
 * constructor.
 */
package app.session4;

public abstract class BaseWorker extends Record {
    protected BaseWorker() {
        super(null);
    }
}
