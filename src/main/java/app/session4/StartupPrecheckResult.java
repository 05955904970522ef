/*
 * Pair of flags reporting whether an initialization provider is available and whether process
 * lifecycle is supported, with value equality and a hash over both.
 */
package app.session4;

public final class StartupPrecheckResult {
    public final boolean isInitializationProviderAvailable;
    public final boolean isProcessLifecycleSupported;

    /**
     * The first argument is the provider flag and the second is the lifecycle flag.
     */
    public StartupPrecheckResult(boolean z2, boolean z3) {
        this.isInitializationProviderAvailable = z2;
        this.isProcessLifecycleSupported = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartupPrecheckResult)) {
            return false;
        }
        StartupPrecheckResult startupPrecheckResult = (StartupPrecheckResult) obj;
        return this.isInitializationProviderAvailable == startupPrecheckResult.isInitializationProviderAvailable && this.isProcessLifecycleSupported == startupPrecheckResult.isProcessLifecycleSupported;
    }

    @Override
    public final int hashCode() {
        // Example: provider true and lifecycle false give 1231*31 + 1237 = 39398, since
        // Boolean.hashCode returns 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isProcessLifecycleSupported) + (Boolean.hashCode(this.isInitializationProviderAvailable) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("StartupPrecheckResult(isInitializationProviderAvailable=");
        sb2.append(this.isInitializationProviderAvailable);
        sb2.append(", isProcessLifecycleSupported=");
        return K.GeneratedCodeHelpers.n(sb2, this.isProcessLifecycleSupported, ')');
    }
}
