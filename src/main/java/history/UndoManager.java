package history;

/** The editor's undo history (app.di3.DefinitionFactory 14). */
public interface UndoManager {
}
