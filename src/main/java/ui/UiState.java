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
}
