// Stand-in for the native_device_orientation Flutter plug-in's plug-in class (outside code, not served), not the
// real plug-in: it only registers the tree's orientation listener and receiver.
package com.github.rmtmckenzie.native_device_orientation;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.binary.EventSink;
import app.orientation.OrientationHelper;
import app.tracking.ActionReceiver;
import eventchannel.EventStreamHandler;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * getOrientation answers the orientation's name; while Dart listens on the events channel, the
 * orientation listener (f_2) is followed by its receiver (ActionReceiver kind 4) on configuration
 * changes, which sends each new orientation's name to Dart.
 */
public final class NativeDeviceOrientationPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler,
        EventStreamHandler {
    public static final String CHANNEL = "native_device_orientation";
    public static final String EVENTS = "native_device_orientation_events";

    private Context context;
    private MethodChannel methods;
    private EventChannel events;
    private ActionReceiver receiver;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        methods = new MethodChannel(binding.getBinaryMessenger(), CHANNEL);
        methods.setMethodCallHandler(this);
        events = new EventChannel(binding.getBinaryMessenger(), EVENTS);
        events.setStreamHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        onCancel(null);
        methods.setMethodCallHandler(null);
        events.setStreamHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("getOrientation".equals(call.method)) {
            result.success(OrientationHelper.readOrientation(context).name());
        } else {
            result.notImplemented();
        }
    }

    @Override
    public void onListen(Object arguments, EventSink sink) {
        onCancel(null);
        f_2 listener = new f_2(context, new f_2.Listener((app.channel.OrientationSink) sink::success));
        receiver = new ActionReceiver(listener, 4);
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));
    }

    @Override
    public void onCancel(Object arguments) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
