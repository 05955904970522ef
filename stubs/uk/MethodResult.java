// Stand-in for the Flutter engine (host program), not the real engine.
package uk;

/** The answer to one method call (MethodChannel.Result under the names these callers use). */
public interface MethodResult {
    /** success */
    void a(Object result);

    /** error */
    void c(String errorCode, String errorMessage, Object errorDetails);
}
