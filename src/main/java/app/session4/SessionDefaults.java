/*
 * Empty final class with no members or behaviour of its own.
 */
package app.session4;

public final class SessionDefaults {}
