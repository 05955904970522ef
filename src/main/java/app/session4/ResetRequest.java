/*
 * DefaultTypeKey subtype with no fields or behaviour of its own.
 */
package app.session4;

public final class ResetRequest extends DefaultTypeKey {
}
