/*
 * Common base type for the idle, loading, error and URI-success states.
 */
package app.editor.effects;

public abstract class UiState {
}
