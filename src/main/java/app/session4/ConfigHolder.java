/*
 * Lazily builds a default UXConfig from its Builder on the first getConfig call and returns that
 * same instance on later calls, unless config is reassigned.
 */
package app.session4;

import com.uxcam.datamodel.UXConfig;

import app.common.kotlin.Intrinsics;

public final class ConfigHolder implements UploadListener {
    public UXConfig config;

    public final UXConfig getConfig() {
        if (this.config == null) {
            UXConfig uXConfigBuild = new UXConfig.Builder("").build();
            this.config = uXConfigBuild;
        }
        UXConfig uXConfig = this.config;
        Intrinsics.checkNotNull(uXConfig);
        return uXConfig;
    }
}
