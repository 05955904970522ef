// Stand-in for the flutter_secure_storage Flutter plug-in's plug-in class (outside code, not served), not the real
// plug-in: it only registers the tree's channel body.
package com.it_nomads.fluttersecurestorage;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.worker.BackgroundTask;
import app.worker.ResultHandler;
import app.worker.StoragePlugin;
import channel.CacheStorage;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Runs each storage call's body (BackgroundTask kind 0) on the plug-in's worker thread; the answer
 * goes back to the caller on the main thread.
 */
public final class FlutterSecureStoragePlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "plugins.it_nomads.com/flutter_secure_storage";
    /** The plug-in's prefix of its stored keys (base64 of "This is the prefix for a secure storage"). */
    public static final String KEY_PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIHNlY3VyZSBzdG9yYWdlCg";

    private MethodChannel channel;
    private StoragePlugin storage;
    private HandlerThread worker;
    private Handler workerHandler;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        storage = new StoragePlugin(binding.getApplicationContext(), KEY_PREFIX);
        worker = new HandlerThread("com.it_nomads.fluttersecurestorage.worker");
        worker.start();
        workerHandler = new Handler(worker.getLooper());
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL);
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        worker.quitSafely();
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        workerHandler.post(new BackgroundTask(storage, new CacheStorage(call.method, call.arguments),
                new MainThreadResult(result), 0));
    }

    /** Hands each answer to the channel's result on the main thread. */
    private static final class MainThreadResult implements ResultHandler {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final MethodChannel.Result result;

        MainThreadResult(MethodChannel.Result result) {
            this.result = result;
        }

        @Override
        public void success(Object value) {
            main.post(() -> result.success(value));
        }

        @Override
        public void error(String code, String message, Object details) {
            main.post(() -> result.error(code, message, details));
        }

        @Override
        public void notImplemented() {
            main.post(result::notImplemented);
        }
    }
}
