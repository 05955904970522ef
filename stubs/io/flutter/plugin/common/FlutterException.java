// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.plugin.common;

/**
 * An error answer to a method call: its code, message and details.
 */
public class FlutterException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public final String code;
    public final Object details;

    public FlutterException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
