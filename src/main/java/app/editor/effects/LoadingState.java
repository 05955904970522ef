/*
 * Stateless loading case of UiState, shared through the single INSTANCE.
 */
package app.editor.effects;

public final class LoadingState extends UiState {
    public static final LoadingState INSTANCE = new LoadingState();
}
