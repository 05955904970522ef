/*
 * Gives a component a one-time initialize step whose completion is counted on the owning
 * EditorViewModel2, which also counts every constructed component.
 */
package app.consent;

import app.media.core.AbstractDelegate;

public abstract class Initializer extends AbstractDelegate {
    public boolean initialized;

    public Initializer(EditorViewModel2 variant) {
        super(variant);
        ((EditorViewModel2) delegate).componentCount++;
    }

    public final void requireInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        boolean result = performInit();
        // A true result from performInit leaves the component uninitialized without counting it,
        // so initialize can be called again later.
        if (!result) {
            ((EditorViewModel2) delegate).initializedCount.incrementAndGet();
            initialized = true;
        }
    }

    public abstract boolean performInit();
}
