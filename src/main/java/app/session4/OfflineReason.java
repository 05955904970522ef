package app.session4;

/**
 * Why a session is recorded without a backend session. Nothing in the SDK names a reason yet.
 */
public enum OfflineReason {
}
