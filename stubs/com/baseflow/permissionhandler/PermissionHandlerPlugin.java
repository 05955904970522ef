// Stand-in for the permission_handler Flutter plug-in's plug-in class (outside code, not served), not the real
// plug-in: it only registers the tree's channel body.
package com.baseflow.permissionhandler;

import app.core4.ComponentHost;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodChannel;
import permissions.PermissionManager;
import services.ServiceStatusChecker;
import settingsui.AppSettingsOpener;

/**
 * Puts the permission handler's body (ComponentHost kind 18) on the plug-in's channel and gives its
 * permission manager the attached activity, which requests run on.
 */
public final class PermissionHandlerPlugin implements FlutterPlugin, ActivityAware {
    public static final String CHANNEL = "flutter.baseflow.com/permissions/methods";

    private MethodChannel channel;
    private PermissionManager manager;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        manager = new PermissionManager(binding.getApplicationContext());
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL);
        channel.setMethodCallHandler(new ComponentHost(binding.getApplicationContext(), new ServiceStatusChecker(),
                manager, new AppSettingsOpener()));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        manager.activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        manager.activity = null;
    }
}
