/*
 * Sets up the engine passed to configureFlutterEngine. It registers plugins unless the delegate's
 * engine options mark the engine as provided externally. It then binds a method channel named
 * hdr_video_detector to a handler, and logs the error instead of crashing if that binding fails.
 */
package com.dallario.android

import android.util.Log
import callbacks.AdvancedAudioVolumeCallback
import channels.MethodChannel
import app.core2.DefaultPaymentRegistrar
import embedding.Session
import engine.PlatformRegistry
import app.heartbeat.HeartbeatStore

class MainActivity : Session() {
    override fun configureFlutterEngine(flutterEngine: PlatformRegistry) {
        val config = activityDelegate
        // A null delegate counts as not externally provided, so plugins are registered in that
        // case too.
        if (config == null || !config.engineOptions.providedExternally) {
            DefaultPaymentRegistrar.registerPlugins(flutterEngine)
        }

        try {
            // If the messenger is not a HeartbeatStore, this cast throws; the catch below logs
            // that and leaves the channel unregistered.
            val messenger = flutterEngine.executor.binaryMessenger as HeartbeatStore
            MethodChannel(messenger, "hdr_video_detector")
                .setHandler(AdvancedAudioVolumeCallback(27))
        } catch (t: Exception) {
            Log.e("MainActivity", "Failed to register HdrVideoDetectorChannel", t)
        }
    }
}
