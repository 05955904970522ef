/*
 * Stateless error case of UiState, shared through the single INSTANCE.
 */
package app.editor.effects;

public final class ErrorState extends UiState {
    public static final ErrorState INSTANCE = new ErrorState();
}
