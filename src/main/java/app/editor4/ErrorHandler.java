/*
 * Callback with one method that receives a RuntimeException.
 */
package app.editor4;

public interface ErrorHandler {
    void onError(RuntimeException exception);
}
