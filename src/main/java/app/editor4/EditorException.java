/*
 * Common checked base for the editor's error types. It adds nothing to Exception.
 */
package app.editor4;

public abstract class EditorException extends Exception {
}
