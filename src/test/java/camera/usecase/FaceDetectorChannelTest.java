/*
 * Drives the face detector's method channel through an engine started by DartSide and compares
 * each reply as a short status string. Separately, it checks that configuring a video encoder
 * setup while a recording is running starts that encoder. The helpers build the argument maps the
 * channel reads: an id of "7", an imageData map tagged with its type, and an options map. Start
 * and close use the same id, so close acts on the detector that start created.
 */
package camera.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;

import encoder.EncoderImpl;
import engine.PlatformRegistry;
import executor.SerialExecutor;
import launcher.DartSide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import listenable.ListenableResult;

import recorder.DefaultTypeKey;
import recorder.RecorderCore;
import recorder.RecorderState;
import recorder.RecordingOptions;
import recorder.RecordingRecord;

import videosource.VideoEncoderSetup;

/**
 * The face detector's channel handler (UseCaseHolder with a context), as its plug-in puts it on the
 * launcher activity's engine: a raw RGBA picture is turned into a bitmap, a detector is made for the
 * call's id from its options and run, and the faces go back to Dart (ML Kit's stand-in finds none);
 * close drops the detector. Dart's calls go through the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceDetectorChannelTest {
    private static final String CHANNEL = "google_mlkit_face_detector";
    private PlatformRegistry engine;

    @Before
    public void setUp() {
        // A fresh engine for each test keeps detectors made in one test out of the next.
        engine = DartSide.start().getFlutterEngine();
    }

    private String call(String method, Map<String, Object> args) throws InterruptedException {
        // Only the text before the first " (" is kept, so the assertions compare just the status
        // and payload of the reply.
        return DartSide.call(engine, CHANNEL, method, args).toString().split(" \\(")[0];
    }

    /**
     * The image map is changed in place by adding "type", so each caller passes a freshly built
     * map.
     */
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
        // 16 bytes is a 2×2 picture at 4 bytes per RGBA pixel. The width is a double and the
        // height an int, and the detection still succeeds with both.
        image.put("bitmapData", new byte[16]);
        image.put("metadata", new HashMap<>(Map.of("width", 2.0, "height", 2)));
        return image;
    }

    @Test
    public void detectsOnARawPictureAndCloses() throws Exception {
        Map<String, Object> options = new HashMap<>(Map.of("enableClassification", false, "enableLandmarks", true,
                "enableContours", false, "mode", "fast", "minFaceSize", 0.1, "enableTracking", false));
        assertEquals("success: []", call("vision#startFaceDetector", start("bitmap", rgba2x2(), options)));
        assertEquals("success: null", call("vision#closeFaceDetector", new HashMap<>(Map.of("id", "7"))));
        // A method the handler does not know gets the notImplemented reply.
        assertEquals("notImplemented", call("vision#startTextRecognizer", new HashMap<>()));
    }

    @Test
    public void refusesUnsupportedFormatAndMissingOptions() throws Exception {
        Map<String, Object> bytes = new HashMap<>();
        bytes.put("bytes", new byte[6]);
        // Six bytes for a 2×2 picture in this format; the reply is the converter's format error.
        bytes.put("metadata", new HashMap<>(Map.of("image_format", 35, "rotation", 0, "width", 2, "height", 2)));
        assertEquals("error InputImageConverterError: ImageFormat is not supported.",
                call("vision#startFaceDetector", start("bytes", bytes, new HashMap<>())));
        // A valid bitmap with null options still fails, with the detector's options error.
        assertEquals("error FaceDetectorError: Invalid options", call("vision#startFaceDetector", start("bitmap", rgba2x2(), null)));
    }

    @Test
    public void aRecordingInProgressGoesOnOnTheNewVideoEncoder() {
        // The serial executor hands work to Runnable::run, so queued tasks run on the test thread
        // during the call that queues them.
        RecorderCore recorder = new RecorderCore(new SerialExecutor(Runnable::run));
        // The recording state and the in-progress record are set directly, with no real start.
        recorder.state = RecorderState.RECORDING;
        recorder.inProgressRecording = new RecordingRecord(new RecordingOptions(new File("clip.mp4")), event -> { });
        // A proxy result whose every method returns null.
        ListenableResult notReleased = (ListenableResult) Proxy.newProxyInstance(ListenableResult.class.getClassLoader(),
                new Class<?>[] {ListenableResult.class}, (proxy, method, args) -> null);
        EncoderImpl encoder = new EncoderImpl(() -> null, new MediaFormat());
        VideoEncoderSetup setup = new VideoEncoderSetup(encoder, null, notReleased);
        recorder.videoEncoderSetup = setup;

        // Configuring with a holder built around the same setup is the step that must hand the
        // running recording to the new encoder.
        setup.configure(new UseCaseHolder(setup, new DefaultTypeKey(recorder, 3), 0));

        // The encoder's started flag is the evidence that recording went on.
        assertTrue(encoder.started);
    }
}
