/*
 * Base for styles, holding an id fixed at construction that getId returns unless a subclass
 * overrides it.
 */
package app.dialog;

public abstract class BaseStyle {
    public final long id;

    public BaseStyle(long j) {
        this.id = j;
    }

    public long getId() {
        return this.id;
    }
}
