package app.session4;

/**
 * The lock an upload step holds on its session, as kept by UploadContinuationB.
 */
public abstract class SessionLock {
}
