/*
 * Empty interface with no members, used only as a type tag.
 */
package app.session4;

public interface Marker {}
