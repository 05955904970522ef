package camera.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import channels.ReplyHandler;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.StandardMethodCodec;
import plugin.ChannelCall;

/**
 * The face detector's channel handler (UseCaseHolder with a context): a raw RGBA picture is turned
 * into a bitmap, a detector is made for the call's id from its options and run, and the faces go
 * back to Dart (ML Kit's stand-in finds none); close drops the detector. Nothing in the tree
 * registers this handler (no face-detection plug-in class), so the test calls it as its channel would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaceDetectorChannelTest {
    private final UseCaseHolder handler = new UseCaseHolder(RuntimeEnvironment.getApplication(), 0);
    private final List<Object> answers = new ArrayList<>();

    private void call(String method, Map<String, Object> args) {
        handler.onMethodCall(new ChannelCall(method, args), new ReplyHandler(StandardMethodCodec.INSTANCE, reply -> {
            try {
                reply.rewind();
                answers.add(StandardMethodCodec.INSTANCE.decodeEnvelope(reply));
            } catch (FlutterException e) {
                answers.add(e.code + ": " + e.getMessage());
            }
        }));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Map<String, Object> start(String type, Map<String, Object> image, Map<String, Object> options) {
        image.put("type", type);
        Map<String, Object> args = new HashMap<>();
        args.put("id", "7");
        args.put("imageData", image);
        args.put("options", options);
        return args;
    }

    private static Map<String, Object> rgba2x2() {
        Map<String, Object> image = new HashMap<>();
        image.put("bitmapData", new byte[16]);
        image.put("metadata", new HashMap<>(Map.of("width", 2.0, "height", 2)));
        return image;
    }

    @Test
    public void detectsOnARawPictureAndCloses() {
        Map<String, Object> options = new HashMap<>(Map.of("enableClassification", false, "enableLandmarks", true,
                "enableContours", false, "mode", "fast", "minFaceSize", 0.1, "enableTracking", false));
        call("vision#startFaceDetector", start("bitmap", rgba2x2(), options));
        assertEquals(List.of(List.of()), answers);
        assertTrue(((Map<?, ?>) handler.second).containsKey("7"));

        call("vision#closeFaceDetector", new HashMap<>(Map.of("id", "7")));
        assertEquals(2, answers.size());
        assertEquals(null, answers.get(1));
        assertTrue(((Map<?, ?>) handler.second).isEmpty());
    }

    @Test
    public void refusesUnsupportedFormatAndMissingOptions() {
        Map<String, Object> bytes = new HashMap<>();
        bytes.put("bytes", new byte[6]);
        bytes.put("metadata", new HashMap<>(Map.of("image_format", 35, "rotation", 0, "width", 2, "height", 2)));
        call("vision#startFaceDetector", start("bytes", bytes, new HashMap<>()));
        call("vision#startFaceDetector", start("bitmap", rgba2x2(), null));
        assertEquals(List.of("InputImageConverterError: ImageFormat is not supported.",
                "FaceDetectorError: Invalid options"), answers);
    }
}
