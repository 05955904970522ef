/*
 * Declares a marker interface that adds no members to Base.
 */
package app.core2;

public interface Marker extends Base {
}
