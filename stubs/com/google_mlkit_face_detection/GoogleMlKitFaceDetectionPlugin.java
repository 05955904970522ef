// Stand-in for the google_mlkit_face_detection Flutter plug-in's plug-in class (outside code, not served), not
// the real plug-in: it only registers the tree's channel body.
package com.google_mlkit_face_detection;

import camera.usecase.UseCaseHolder;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

/** Puts the face detector's body (UseCaseHolder over the application context) on the plug-in's channel. */
public final class GoogleMlKitFaceDetectionPlugin implements FlutterPlugin {
    public static final String CHANNEL = "google_mlkit_face_detector";

    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL);
        channel.setMethodCallHandler(new UseCaseHolder(binding.getApplicationContext(), 0));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }
}
