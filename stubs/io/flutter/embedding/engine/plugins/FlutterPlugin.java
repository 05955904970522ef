// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.embedding.engine.renderer.m;
import io.flutter.plugin.common.BinaryMessenger;

/**
 * A plug-in kept by an engine: attached when added to the engine's plug-ins, detached when
 * removed or when the engine is destroyed.
 */
public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /**
     * What a plug-in gets from the engine it is attached to.
     */
    class FlutterPluginBinding {
        private final Context applicationContext;
        private final BinaryMessenger binaryMessenger;
        private final m textureRegistry;

        public FlutterPluginBinding(Context applicationContext, BinaryMessenger binaryMessenger, m textureRegistry) {
            this.applicationContext = applicationContext;
            this.binaryMessenger = binaryMessenger;
            this.textureRegistry = textureRegistry;
        }

        public Context getApplicationContext() {
            return applicationContext;
        }

        /**
         * The engine's messenger, on which the plug-in opens its channels.
         */
        public BinaryMessenger getBinaryMessenger() {
            return binaryMessenger;
        }

        /**
         * The engine's texture registry (its renderer), where plug-ins get the textures they draw into.
         */
        public m getTextureRegistry() {
            return textureRegistry;
        }
    }
}
