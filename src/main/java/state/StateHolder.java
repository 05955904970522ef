package state;

import rn.l0_2;

/**
 * Holds a state flow for its readers (uiState). stable is Compose's stability flag for it (0:
 * stable).
 */
public class StateHolder {
    public static final int stable = 0;

    public final l0_2 uiState;

    public StateHolder(l0_2 uiState) {
        this.uiState = uiState;
    }
}
