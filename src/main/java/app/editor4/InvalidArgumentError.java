/*
 * IllegalArgumentException subtype with no fields, so it stays unchecked.
 */
package app.editor4;

public final class InvalidArgumentError extends IllegalArgumentException {
}
