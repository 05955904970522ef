/*
 * Empty subclass of DefaultTypeKey that adds no fields or behavior.
 */
package app.session4;

public final class NoOpSession extends DefaultTypeKey {
}
