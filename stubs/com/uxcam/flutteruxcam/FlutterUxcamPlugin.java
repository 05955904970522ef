// Stand-in for the flutter_uxcam Flutter plug-in's plug-in class (outside code, not served), not the real
// plug-in: it only serves the session recording's start and stop.
package com.uxcam.flutteruxcam;

import com.uxcam.UXCam;
import com.uxcam.datamodel.UXConfig;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/**
 * startWithConfiguration starts the SDK with the configuration's app key ("config": {"userAppKey"})
 * and answers true; stopSessionAndUploadData stops the session.
 */
public final class FlutterUxcamPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "flutter_uxcam";

    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL);
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "startWithConfiguration": {
                Map<?, ?> config = (Map<?, ?>) ((Map<?, ?>) call.arguments).get("config");
                try {
                    UXCam.startWithConfiguration(new UXConfig.Builder((String) config.get("userAppKey")).build());
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    result.error("startWithConfiguration", e.getMessage(), null);
                    return;
                }
                result.success(true);
                return;
            }
            case "stopSessionAndUploadData":
                UXCam.stopSessionAndUploadData();
                result.success(null);
                return;
            default:
                result.notImplemented();
        }
    }
}
