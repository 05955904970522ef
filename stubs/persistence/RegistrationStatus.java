package persistence;

/**
 * Stand-in for the installations SDK's registration state of this app installation, stored by its
 * ordinal (see app.channel.ProcessLockHolder).
 */
public enum RegistrationStatus {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
