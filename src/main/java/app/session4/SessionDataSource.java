/*
 * Marker interface with no members, implemented by SessionStore.
 */
package app.session4;

public interface SessionDataSource {
}
