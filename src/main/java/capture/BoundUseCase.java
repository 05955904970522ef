package capture;

import android.util.Size;

import cameraimpl.CategoryViewHolder;
import cameraimpl.ProcessorTask;
import cameraimpl.StreamSpec;
import cameraimpl.VerificationOutcome;

import java.util.HashMap;
import java.util.Map;

/**
 * A use case bound to a camera: its current config and, once attached, the stream spec it was given.
 */
public class BoundUseCase {
    public CategoryViewHolder currentConfig;
    public StreamSpec attachedStreamSpec;

    public BoundUseCase(CategoryViewHolder currentConfig) {
        this.currentConfig = currentConfig;
    }

    /** The resolution of the attached stream, or null before one is attached. */
    public Size getAttachedSurfaceResolution() {
        return attachedStreamSpec == null ? null : attachedStreamSpec.resolution;
    }

    /**
     * The camera's default config overlaid with the extended config; a config that is no option
     * map adds nothing.
     */
    public VerificationOutcome mergeConfigs(ProcessorTask cameraInfo, Object extendedConfig, Object cameraDefaultConfig) {
        Map<Object, Object> merged = new HashMap<>();
        if (cameraDefaultConfig instanceof Map) {
            merged.putAll((Map) cameraDefaultConfig);
        }
        if (extendedConfig instanceof Map) {
            merged.putAll((Map) extendedConfig);
        }
        return new VerificationOutcome(merged);
    }
}
