package export;

/**
 * The export settings bound once in the export module (app.fenriro.ModuleDefinitions, kind 24) and
 * handed to the export view model. Its callers read no member of it.
 */
public final class ExportConfig {
}
