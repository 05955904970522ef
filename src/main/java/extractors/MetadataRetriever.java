package extractors;

/** Reads media metadata for the export manager (app.di3.DefinitionFactory 27). */
public interface MetadataRetriever {
}
