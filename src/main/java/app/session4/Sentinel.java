/*
 * Declares an empty final class with no fields or methods.
 */
package app.session4;

public final class Sentinel {}
