/*
 * Base Throwable for sheet errors, each supplying a code and a message.
 */
package app.coroutine3;

public abstract class SheetError extends Throwable {
    public abstract String code();
    public abstract String message();
}
