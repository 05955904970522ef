package features;

/** The editor's feature switches; the same settings as FeatureConfig. */
public final class EditorFeatures {
    private EditorFeatures() {
    }

    public static FeatureConfig config() {
        return FeatureConfig.instance();
    }
}
