/*
 * Holds no members; LinkStyle creates one instance of it as its Companion.
 */
package app.ui;

public final class LinkStyleCompanion {}
