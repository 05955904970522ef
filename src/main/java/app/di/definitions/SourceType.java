package app.di.definitions;

/** Where the editor's session sources come from: a zip archive or a folder (app.di.definitions.DefinitionFactory 7). */
public enum SourceType {
    ZIP,
    FOLDER
}
