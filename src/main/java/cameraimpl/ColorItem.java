package cameraimpl;

import java.util.List;

/** One use case attached to a camera: its session config, use case config, stream spec and capture types. */
public final class ColorItem {
    public final SessionSettings sessionConfig;
    public final VerificationOutcome useCaseConfig;
    public final StreamSpec streamSpec;
    public final List captureTypes;
    public boolean attached;
    public boolean active;

    public ColorItem(SessionSettings sessionConfig, VerificationOutcome useCaseConfig, StreamSpec streamSpec,
            List captureTypes) {
        this.sessionConfig = sessionConfig;
        this.useCaseConfig = useCaseConfig;
        this.streamSpec = streamSpec;
        this.captureTypes = captureTypes;
    }
}
