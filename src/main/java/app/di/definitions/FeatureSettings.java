package app.di.definitions;

import java.util.Set;

/** The feature types the data module turns on; set once when the definition is built. */
public final class FeatureSettings {
    public Set features;
}
