package persistence;

/**
 * Stand-in for the installations SDK's persisted installation: its id, registration status,
 * tokens and their times, and the last error (as app.channel.ProcessLockHolder reads and writes
 * them).
 */
public final class InstallationEntry {
    /** The version of the stored form. */
    public static final int VERSION = 1;

    public final String fid;
    public final RegistrationStatus status;
    public final String authToken;
    public final String refreshToken;
    public final Long expiresInSecs;
    public final Long tokenCreationEpochInSecs;
    public final String fisError;

    public InstallationEntry(String fid, RegistrationStatus status, String authToken, String refreshToken,
                             Long expiresInSecs, Long tokenCreationEpochInSecs, String fisError) {
        this.fid = fid;
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}
