package helpers;

/** Storage checks for the export manager (app.di3.DefinitionFactory 27). */
public interface StorageHelper {
}
