package media;

/** Imports media for the export manager (app.di3.DefinitionFactory 27). */
public interface MediaImporter {
}
