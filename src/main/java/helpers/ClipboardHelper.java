package helpers;

/** Clipboard access for the V2 editor view model (app.di3.DefinitionFactory 22). */
public interface ClipboardHelper {
}
