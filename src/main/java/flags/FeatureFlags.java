package flags;

/** The feature flags: provider gives the current flags (app.dispatch2.ValueSupplier 17); none are registered, so it gives the read flags. */
public final class FeatureFlags {
    public static final ValueSupplier provider = () -> FlagRegistry.all;

    private FeatureFlags() {
    }
}
