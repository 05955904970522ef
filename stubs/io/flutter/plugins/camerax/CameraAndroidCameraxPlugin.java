// Stand-in for the camera_android_camerax Flutter plug-in's plug-in class (outside code, not served), not the real
// plug-in: it only sets up the Pigeon host APIs whose bodies the tree holds.
package io.flutter.plugins.camerax;

import app.account.ui.FallbackStrategyMessage;
import app.account.ui.QualitySelectorSupportKt;
import app.binary.Messenger;
import app.runner.DefaultCodec;
import camerax.QualitySelectorApi;
import flutter.camerax.FallbackStrategyApi;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * Sets up the FallbackStrategy and QualitySelector host APIs on the plug-in's registrar (its
 * instance manager and channel codec); detaching clears their handlers.
 */
public final class CameraAndroidCameraxPlugin implements FlutterPlugin {
    public final FallbackStrategyApi.InstanceManager instanceManager = new FallbackStrategyApi.InstanceManager();

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        DefaultCodec codec = new DefaultCodec(4);
        Messenger messenger = (Messenger) binding.getBinaryMessenger();
        FallbackStrategyMessage.setUp(messenger, new FallbackStrategyApi(new FallbackStrategyApi.Registrar(instanceManager, codec)));
        QualitySelectorSupportKt.setUpMessageHandlers(messenger, new QualitySelectorApi(new QualitySelectorApi.Registrar(codec)) {
        });
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        Messenger messenger = (Messenger) binding.getBinaryMessenger();
        FallbackStrategyMessage.setUp(messenger, null);
        QualitySelectorSupportKt.setUpMessageHandlers(messenger, null);
    }
}
