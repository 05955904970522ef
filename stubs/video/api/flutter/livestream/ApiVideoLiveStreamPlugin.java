// Stand-in for the apivideo_live_stream Flutter plug-in's plug-in class and host API set-up (outside code, not
// served), not the real plug-in: it only serves the host calls that reach the tree's live-stream bodies.
package video.api.flutter.livestream;

import android.os.Handler;
import android.os.Looper;

import app.editor.overlay.CameraViewController;
import app.flutter.PluginBinding;
import app.livestream.tasks.ActionTask;
import app.livestream.tasks.ResultForwarder;
import app.task.TaskContinuation;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.renderer.j_2;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import live.stream.pigeon.LiveStreamFlutterApi;
import shared.ConnectionHolder;
import streaming.RtmpStream;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The live stream's host API: create makes the stream's view controller (CameraViewController,
 * whose callbacks tell Dart through LiveStreamFlutterApi) and answers its texture id; startStreaming
 * connects its RTMP stream to url/streamKey off the main thread (TaskContinuation kind 20) and
 * answers once connected or refused. The camera preview's permission requests are not served.
 */
public final class ApiVideoLiveStreamPlugin implements FlutterPlugin {
    public static final String HOST_API = "dev.flutter.pigeon.apivideo_live_stream.LiveStreamHostApi.";

    private final ExecutorService streamer = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private BinaryMessenger messenger;
    private RtmpStream stream;

    @Override
    @SuppressWarnings("unchecked")
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        messenger = binding.getBinaryMessenger();
        ConnectionHolder holder = new ConnectionHolder(new LiveStreamFlutterApi((uk.f_2) messenger));
        MessageCodec<Object> codec = (MessageCodec<Object>) LiveStreamFlutterApi.codec.getValue();
        handle("create", codec, (arguments, reply) -> {
            CameraViewController controller = new CameraViewController(new PluginBinding(), binding.getTextureRegistry(),
                    (permission, onGranted, onDenied, onError) -> { },
                    new ActionTask(holder, 0), new ActionTask(holder, 1),
                    new ResultForwarder(holder, 0), new ResultForwarder(holder, 2), new ResultForwarder(holder, 1));
            stream = new RtmpStream();
            stream.listener = controller;
            reply.reply(Collections.singletonList(((j_2) controller.textureId).id));
        });
        handle("startStreaming", codec, (arguments, reply) -> {
            List<?> args = (List<?>) arguments;
            String url = (String) args.get(1);
            String target = (url.endsWith("/") ? url : url + "/") + args.get(0);
            RtmpStream current = stream;
            streamer.execute(() -> {
                List<Object> answer;
                try {
                    new TaskContinuation(current, target, null, 20).invokeSuspend(kotlin.Unit.INSTANCE);
                    answer = Collections.singletonList(null);
                } catch (Exception e) {
                    answer = Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null);
                }
                List<Object> done = answer;
                main.post(() -> reply.reply(done));
            });
        });
    }

    private void handle(String method, MessageCodec<Object> codec, BasicMessageChannel.MessageHandler<Object> handler) {
        new BasicMessageChannel<>(messenger, HOST_API + method, codec).setMessageHandler(handler);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        for (String method : new String[] {"create", "startStreaming"}) {
            messenger.setMessageHandler(HOST_API + method, null, null);
        }
    }
}
