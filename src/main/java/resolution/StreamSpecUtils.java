package resolution;

import android.util.Range;

import cameraimpl.VerificationOutcome;
import cameraimpl.VerificationRepository;

import capture.BoundUseCase;

import java.util.ArrayList;
import java.util.HashMap;

import surfaces.ApiResult;

/** Helpers of stream resolution. */
public final class StreamSpecUtils {
    /** The capture type of a use case that shares one stream among others. */
    public static final int CAPTURE_TYPE_STREAM_SHARING = 4;

    private StreamSpecUtils() {
    }

    /**
     * For each use case, its default config from the extension (extended) and from the camera
     * (factory), by its capture type.
     */
    public static HashMap getConfigs(ArrayList useCases, VerificationRepository factory, ApiResult extended,
            Range targetFrameRate) {
        HashMap configs = new HashMap<>();
        for (Object item : useCases) {
            BoundUseCase useCase = (BoundUseCase) item;
            int captureType = captureType(useCase);
            Object extendedConfig = extended == null ? null : extended.getConfig(captureType);
            configs.put(useCase, new ConfigPair(extendedConfig, factory.getConfig(captureType)));
        }
        return configs;
    }

    public static boolean isStreamSharing(BoundUseCase useCase) {
        return captureType(useCase) == CAPTURE_TYPE_STREAM_SHARING;
    }

    private static int captureType(BoundUseCase useCase) {
        return (Integer) useCase.currentConfig.retrieveOption(VerificationOutcome.OPTION_CAPTURE_TYPE, 0);
    }
}
