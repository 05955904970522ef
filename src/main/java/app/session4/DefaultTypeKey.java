package app.session4;

/**
 * Base of the marker types that carry no state (ResetEvent, ResetRequest, NoOpSession).
 */
public abstract class DefaultTypeKey {
}
