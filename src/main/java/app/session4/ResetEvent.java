/*
 * Stateless subtype of DefaultTypeKey that declares no members of its own.
 */
package app.session4;

public final class ResetEvent extends DefaultTypeKey {}
