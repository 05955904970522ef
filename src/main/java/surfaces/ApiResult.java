package surfaces;

import java.util.Map;

import cameraimpl.VerificationRepository;

/** The default configs an extension gives, by capture type. */
public final class ApiResult implements VerificationRepository {
    private final Map<Integer, Object> configs;

    public ApiResult(Map<Integer, Object> configs) {
        this.configs = configs;
    }

    @Override
    public Object getConfig(int captureType) {
        return configs.get(captureType);
    }
}
