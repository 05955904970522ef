package linkembedded;

import androidx.lifecycle.c0_2;

/**
 * Link's part of the embedded payment element: the saved state it keeps its LinkEmbeddedState in,
 * and the provider that builds its component for a Link configuration.
 */
public interface LinkEmbeddedHolder {
    c0_2 getStateHandle();

    ComponentProvider getComponentProvider();

    interface ComponentProvider {
        ComponentBuilder getComponent(Object configuration);
    }

    interface ComponentBuilder {
        Object build();
    }
}
