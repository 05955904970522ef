/*
 * Marker interface with no members, declaring no behaviour for implementers.
 */
package app.garnerex;

public interface SearchRouter {
}
