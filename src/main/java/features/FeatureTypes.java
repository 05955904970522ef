package features;

/** The feature types the data module turns on (app.di.definitions.ModuleDefinition 27). */
public final class FeatureTypes {
    public static final FeatureType PRIMARY = new FeatureType() {
    };
    public static final FeatureType SECONDARY = new FeatureType() {
    };

    private FeatureTypes() {
    }
}
