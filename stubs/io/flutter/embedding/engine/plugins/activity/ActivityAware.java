// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.embedding.engine.plugins.activity;

/**
 * A plug-in that is told when the engine's activity attaches and detaches.
 */
public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
