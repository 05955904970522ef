/*
 * Stateless idle case of UiState, shared through the single INSTANCE.
 */
package app.editor.effects;

public final class IdleState extends UiState {
    public static final IdleState INSTANCE = new IdleState();
}
