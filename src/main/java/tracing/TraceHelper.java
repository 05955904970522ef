/*
 * Static wrappers over android.os.Trace that take the cookie or value first and the name second.
 */
package tracing;

import android.os.Trace;

/** Helper class for tracing. */
public abstract class TraceHelper {

    public static void beginAsyncSection(int cookie, String methodName) {
        Trace.beginAsyncSection(methodName, cookie);
    }

    /**
     * The name and cookie must match those given to beginAsyncSection to close that section.
     */
    public static void endAsyncSection(int cookie, String methodName) {
        Trace.endAsyncSection(methodName, cookie);
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static void setCounter(int value, String counterName) {
        Trace.setCounter(counterName, value);
    }
}
