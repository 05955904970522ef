// Stand-in for the gallery_saver Flutter plug-in's plug-in class (outside code, not served), not the real plug-in:
// it only registers the tree's channel body.
package carnegietechnologies.gallery_saver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.worker.BackgroundTask;
import channel.CacheStorage;
import gallery.MediaSaver;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import replies.Reply;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * saveImage and saveVideo: a MediaSaver for the call's path and album runs in the save's body
 * (BackgroundTask kind 4) off the main thread; the answer (whether the file was saved) comes back
 * on the main thread.
 */
public final class GallerySaverPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "gallery_saver";

    private final ExecutorService saver = Executors.newSingleThreadExecutor();
    private MethodChannel channel;
    private Context context;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL);
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (!"saveImage".equals(call.method) && !"saveVideo".equals(call.method)) {
            result.notImplemented();
            return;
        }
        CacheStorage arguments = new CacheStorage(call.method, call.arguments);
        MediaSaver media = new MediaSaver(context, arguments.argument("path"), arguments.argument("albumName"),
                "saveVideo".equals(call.method));
        Handler main = new Handler(Looper.getMainLooper());
        saver.execute(new BackgroundTask(media, new Reply() {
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
        }, arguments));
    }
}
