// Stand-in for the Flutter engine (host program), not the real engine.
package uk;

import io.flutter.plugin.common.MethodCall;

/** One method call (MethodCall) under the names these callers use: a the method, b the arguments. */
public class n_2 extends MethodCall {
    public final String a;
    public final Object b;

    public n_2(String method, Object arguments) {
        super(method, arguments);
        this.a = method;
        this.b = arguments;
    }
}
