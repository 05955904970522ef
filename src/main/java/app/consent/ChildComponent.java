/*
 * Base for parts owned by a ParentComponent: the superclass receives the parent's host, and the
 * parent itself is kept for subclasses.
 */
package app.consent;

import app.media.core.AbstractDelegate;

public abstract class ChildComponent extends AbstractDelegate {
    public final ParentComponent parent;

    public ChildComponent(ParentComponent parent) {
        super(parent.host);
        this.parent = parent;
    }
}
