// Stand-in for the share_plus Flutter plug-in's plug-in class (outside code, not served), not the real plug-in:
// it only registers the tree's channel body.
package dev.fluttercommunity.plus.share;

import app.core2.CameraCallbackHandler;
import channel.CallHandler;
import channel.Channel;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import sharing.ShareResultManager;

/**
 * Puts the share body (CameraCallbackHandler over a Share and a ShareResultManager) on the plug-in's
 * channel. The share sheet is started for a result; when it closes, the share that waits gets the
 * chosen app ("" when none was chosen).
 */
public final class SharePlusPlugin implements FlutterPlugin, ActivityAware {
    public static final String CHANNEL = "dev.fluttercommunity.plus/share";

    private final ShareResultManager manager = new ShareResultManager();
    private Channel channel;
    private Share share;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        share = new Share(binding.getApplicationContext());
        channel = new Channel(binding.getBinaryMessenger(), CHANNEL);
        channel.setMethodCallHandler(new CameraCallbackHandler(share, manager));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler((CallHandler) null);
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        share.activity = binding.getActivity();
        binding.addActivityResultListener((requestCode, resultCode, data) -> {
            if (requestCode != Share.REQUEST_CODE) {
                return false;
            }
            if (manager.callbackUsed.compareAndSet(false, true) && manager.pendingResult != null) {
                manager.pendingResult.success(SharePlusPendingIntent.a);
                manager.pendingResult = null;
            }
            return true;
        });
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
        share.activity = null;
    }
}
