package features;

/** A feature type the data module turns on (app.di.definitions.ModuleDefinition 27). */
public interface FeatureType {
}
