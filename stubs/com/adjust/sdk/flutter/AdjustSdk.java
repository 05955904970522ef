// Stand-in for the Adjust Flutter plug-in's native class (outside code, not served here), not the real plug-in:
// it only serves the calls that reach the tree's listener bodies.
package com.adjust.sdk.flutter;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.AdjustRemoteTrigger;

import adjust.SessionListener;
import app.channel.ProcessLockHolder;
import app.media3.MediaHolder;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import uk.DartMethodChannel;

/**
 * The Adjust plug-in: its channel to Dart (null until the plug-in is attached) and whether
 * deferred deeplinks are opened. initSdk starts the SDK with the listeners that tell Dart the
 * callbacks it named (session success and failure, event failure); trackEvent tracks an event.
 */
public class AdjustSdk implements FlutterPlugin, MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "com.adjust.sdk/api";
    public static boolean isDeferredDeeplinkOpeningEnabled = true;

    public DartMethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new DartMethodChannel(binding.getBinaryMessenger(), CHANNEL);
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Map<?, ?> arguments = call.arguments instanceof Map ? (Map<?, ?>) call.arguments : new HashMap<>();
        switch (call.method) {
            case "initSdk": {
                AdjustConfig config = new AdjustConfig((String) arguments.get("appToken"), (String) arguments.get("environment"));
                if (arguments.get("sessionSuccessCallback") != null) {
                    config.setOnSessionTrackingSucceededListener(new SessionListener(this, (String) arguments.get("sessionSuccessCallback")));
                }
                if (arguments.get("sessionFailureCallback") != null) {
                    config.setOnSessionTrackingFailedListener(new MediaHolder((String) arguments.get("sessionFailureCallback"), this));
                }
                if (arguments.get("eventFailureCallback") != null) {
                    config.setOnEventTrackingFailedListener(new ProcessLockHolder((String) arguments.get("eventFailureCallback"), this, 0));
                }
                Adjust.initSdk(config);
                result.success(null);
                return;
            }
            case "trackEvent": {
                AdjustEvent event = new AdjustEvent((String) arguments.get("eventToken"));
                event.callbackId = (String) arguments.get("callbackId");
                Adjust.trackEvent(event);
                result.success(null);
                return;
            }
            default:
                result.notImplemented();
        }
    }

    /** The trigger as a map for Dart; the stand-in trigger carries no fields, so the map is empty. */
    public HashMap getRemoteTriggerMap(AdjustRemoteTrigger remoteTrigger) {
        return new HashMap();
    }
}
