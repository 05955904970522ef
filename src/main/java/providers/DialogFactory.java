package providers;

/** Builds a dialog; requested as "editorBackDialog" (app.di3.DefinitionFactory 14, 22). */
public interface DialogFactory {
}
