package cameraimpl;

/** Gives the default config of each capture type; EMPTY gives none. */
public interface VerificationRepository {
    VerificationRepository EMPTY = captureType -> null;

    Object getConfig(int captureType);
}
