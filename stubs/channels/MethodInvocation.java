// Stand-in for the Flutter engine (host program), not the real engine.
package channels;

import io.flutter.plugin.common.MethodCall;

/**
 * The class of the method calls that the standard method codec decodes; the tree's files cast
 * calls to it.
 */
public class MethodInvocation extends MethodCall {
    public MethodInvocation(String method, Object arguments) {
        super(method, arguments);
    }
}
