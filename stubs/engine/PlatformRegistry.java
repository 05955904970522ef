// Stand-in for the Flutter engine (host program), not the real engine.
package engine;

import android.content.Context;

import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * The engine: its Dart side (executor, whose binaryMessenger the channels use), its renderer and
 * its plug-ins. invokeMethod plays the Dart side of a method channel: it sends a call encoded
 * with the standard method codec and decodes the answer.
 */
public class PlatformRegistry {
    private static final String PIGEON = "dev.flutter.pigeon.";

    public final Context applicationContext;
    public final DartExecutor executor;
    public final FlutterRenderer renderer;
    public final PluginConnections plugins;

    public PlatformRegistry(Context context) {
        Context appContext = context.getApplicationContext();
        this.applicationContext = appContext != null ? appContext : context;
        this.executor = new DartExecutor();
        this.renderer = new FlutterRenderer();
        this.plugins = new PluginConnections(this);
    }

    /**
     * Sends method with arguments on channel, as the Dart side would, and returns the answer's
     * holder. A handler on the main thread that answers at once has answered on return; others
     * answer later (run the main looper until isDone()).
     */
    public MethodReply invokeMethod(String channel, String method, Object arguments) {
        MethodReply reply = new MethodReply();
        invokeMethod(channel, method, arguments, reply);
        return reply;
    }

    /**
     * Sends method with arguments on channel, as the Dart side would. result gets success with
     * the decoded value, error with code, message and details, or notImplemented when the channel
     * has no handler or the handler does not implement the method.
     * A Pigeon API's channel (a name starting "dev.flutter.pigeon.") takes each method on a message
     * channel of its own, channel + "." + method: the arguments (a list) go as a message of the
     * standard message codec, and the reply [value] is a success, [code, message, details] an
     * error.
     */
    public void invokeMethod(String channel, String method, Object arguments, MethodChannel.Result result) {
        if (channel.startsWith(PIGEON)) {
            sendPigeonMessage(channel + "." + method, arguments, result);
            return;
        }
        ByteBuffer call = StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments));
        executor.handleMessageFromDart(channel, call, reply -> {
            if (reply == null) {
                result.notImplemented();
                return;
            }
            Object value;
            try {
                value = StandardMethodCodec.INSTANCE.decodeEnvelope(reply);
            } catch (FlutterException e) {
                result.error(e.code, e.getMessage(), e.details);
                return;
            }
            result.success(value);
        });
    }

    private void sendPigeonMessage(String channel, Object arguments, MethodChannel.Result result) {
        executor.handleMessageFromDart(channel, StandardMessageCodec.INSTANCE.encodeMessage(arguments), reply -> {
            if (reply == null) {
                result.notImplemented();
                return;
            }
            Object value;
            try {
                value = StandardMessageCodec.INSTANCE.decodeMessage(reply);
            } catch (IllegalArgumentException e) {
                result.error("undecodable-reply", e.getMessage(), null);
                return;
            }
            List<?> wrapped = (List<?>) value;
            if (wrapped.size() > 1) {
                result.error((String) wrapped.get(0), (String) wrapped.get(1), wrapped.get(2));
            } else {
                result.success(wrapped.isEmpty() ? null : wrapped.get(0));
            }
        });
    }

    /**
     * Detaches and drops all plug-ins.
     */
    public void destroy() {
        plugins.removeAll();
    }
}
