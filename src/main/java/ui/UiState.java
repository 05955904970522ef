package ui;

import java.util.List;

/**
 * A list section's state: its items, whether it is expanded, and the value it shows.
 */
public class UiState {
    public final List items;
    public final boolean expanded;
    public final Object value;

    public UiState(List items, boolean expanded, Object value) {
        this.items = items;
        this.expanded = expanded;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /**
     * The page this state shows, built from source (FillClickHandler kind 9 passes its PageMapper's
     * source). Which page cannot be read from the tree: nothing builds a kind-9 FillClickHandler,
     * so a call fails with a clear message rather than guessing.
     */
    public Object toPage(Object source) {
        throw new UnsupportedOperationException("ui.UiState.toPage has no body in this tree");
    }
}
