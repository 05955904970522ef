package captions;

/**
 * The captions of a session as CaptionsViewModel holds them in its captionsData field; no code
 * reads or writes any member of it.
 */
public final class CaptionsData {
}
