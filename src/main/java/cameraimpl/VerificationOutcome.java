package cameraimpl;

import java.util.Map;

/** A merged use case config: its options by key, with its capture type. */
public final class VerificationOutcome {
    public static final String OPTION_SESSION_TYPE = "camerax.core.useCase.sessionType";
    public static final String OPTION_TARGET_FRAME_RATE = "camerax.core.useCase.targetFrameRate";
    public static final String OPTION_STRICT_FRAME_RATE = "camerax.core.useCase.isStrictFrameRateRequired";
    public static final String OPTION_CAPTURE_TYPE = "camerax.core.useCase.captureType";

    private final Map<Object, Object> options;

    public VerificationOutcome(Map<Object, Object> options) {
        this.options = options;
    }

    /** The option's value, or defaultValue when the config does not hold it. */
    public Object retrieveOption(Object option, Object defaultValue) {
        return options.containsKey(option) ? options.get(option) : defaultValue;
    }

    /** 2 marks a video capture. */
    public int getCaptureType() {
        return (Integer) retrieveOption(OPTION_CAPTURE_TYPE, 0);
    }
}
