/*
 * Bodiless IllegalStateException subtype, so callers can catch this case apart from other state
 * errors.
 */
package app.captions4;

public final class CaptionsStateException extends IllegalStateException {
}
