// Stand-in for a Glide engine internal (package-private in Glide) as the project code reads it.
// A failure thrown while a ready resource was delivered.
package app.dispatch;

public class DispatchException extends RuntimeException {
    public DispatchException(Throwable cause) {
        super(cause);
    }
}
