package export;

/**
 * Starts exports for the export view model; bound once in the export module
 * (app.fenriro.ModuleDefinitions, kind 18). Its callers read no member of it.
 */
public final class ExportLauncher {
}
