package remoteconfig;

/** Remote feature switches for the export manager (app.di3.DefinitionFactory 27). */
public interface FeatureFlags {
}
