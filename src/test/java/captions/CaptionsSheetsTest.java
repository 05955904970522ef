/*
 * Runs the captions editor end to end under Robolectric. The setup starts a loopback HTTP server
 * that answers as the upload and transcription endpoints, installs the ffmpeg executable, reports
 * a network with internet, points the captions client at the server, saves a one-clip session and
 * builds the activity, then waits for the restore dialog. The tests open the object editor and
 * drive its captions sheets by clicks and main-looper idling. The server handlers share two values
 * with the test, the uploaded bytes and a poll counter. The after-hook then undoes the blurs,
 * server, licence and container in turn.
 */
package captions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelUuid;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.camera3.PipConfig;
import app.captions.CaptionsStyleAdapter;
import app.captions3.CaptionsEditorViewModel;
import app.captions3.TimelineEditorFragment;
import app.captions4.CaptionsClientHolder;
import app.core3.CameraMode;
import app.dispatch6.EditorSession;
import app.dispatch6.SessionEditor;
import app.dialog.BaseStyle;
import app.editor.effects.TextEffectRepository;
import app.media2.ColorItemValue;
import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.core.ui.R;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.databinding.CaptionsBottomSheetBinding;
import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;
import com.sun.net.httpserver.HttpServer;
import editor.model.ScreenMode;
import editor.model.VideoRangeList;
import editor.model.VideoRecordRange;
import effects.CaptionEffect;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.JvmClassMappingKt;
import launcher.FFmpegExecutable;
import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;
import launcher.OpenWindows;
import launcher.ValidLicence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Behind the licence: the captions' object editor (TimelineEditorFragment) opened on VideoCreationActivity the way
 * EditorFragment.openObjectEditor opens it, and its captions sheets as showCaptionsBottomSheet opens them. Captions are
 * made through the captions client (the DI's CaptionsClientHolder, its upload and transcription URLs set) against a
 * server on this machine; the clip's audio is cut by the app's ffmpeg executable in its native-library folder (Debian's
 * ffmpeg). The activity holds a saved session, so it waits on its restore dialog instead of opening the camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class CaptionsSheetsTest {
    private VideoCreationActivity activity;
    private VideoRangeList ranges;
    private HttpServer server;
    // Counts transcription requests over the whole test; the handler uses the count to answer the
    // first poll with "not ready".
    private final AtomicInteger polls = new AtomicInteger();
    // Volatile because the server's handler thread writes it and the test thread reads it.
    private volatile byte[] uploaded;

    @Before
    public void openEditorHost() throws Exception {
        // The licence is granted before anything is built, because the editor sits behind it.
        ValidLicence.grant();
        // Port 0 lets the system pick a free port, read back later through getAddress. Binding to
        // loopback keeps the server local, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/upload/", exchange -> {
            uploaded = exchange.getRequestBody().readAllBytes();
            // "job-1" is the key the transcription handler later looks for in the poll's query. A
            // length of -1 sends a reply with no body.
            exchange.getResponseHeaders().add("x-transcribe-id", "job-1");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.createContext("/transcribe", exchange -> {
            // The first poll finds the transcript not ready yet (204), the next one gets it.
            if (polls.incrementAndGet() == 1 || !exchange.getRequestURI().getQuery().contains("key=job-1")) {
                exchange.sendResponseHeaders(204, -1);
                exchange.close();
                return;
            }
            // The gap from "there" (ends 900) to "friend" (starts 5000) is 4100 ms, the pause
            // where the test expects the split into "hello there" and "friend".
            byte[] bytes = ("{\"text\":\"hello there friend\",\"segments\":[{\"start\":100,\"end\":500,\"word\":\"hello\"},"
                    + "{\"start\":600,\"end\":900,\"word\":\"there\"},{\"start\":5000,\"end\":5400,\"word\":\"friend\"}]}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact length is declared and the stream is closed by try-with-resources, which
            // ends the exchange after the write.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();

        Application app = RuntimeEnvironment.getApplication();
        // The executable is installed before the modules are set up, so it is in place before any
        // audio cut is asked for.
        FFmpegExecutable.install(app);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is given the internet capability, so code that checks connectivity
        // sees one.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);

        VideoEditorModule.c(app, null, null, false);
        // The holder is resolved by class with no qualifier. Its two URL fields are then set to
        // the server's endpoints, so the client's requests reach the handlers above.
        CaptionsClientHolder client = (CaptionsClientHolder) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(CaptionsClientHolder.class), null, null);
        String base = "http://localhost:" + server.getAddress().getPort();
        client.apiKey = base + "/upload";
        client.accessToken = base + "/transcribe";

        // An 8 s clip played from 1 s to 7 s.
        File video = FFmpegExecutable.makeClip(new File(app.getCacheDir(), "clip.mp4"), 8);
        // Total 8000 ms, played from 1000 to 7000 ms, so the played span is 6000 ms, the length
        // later expected of the upload.
        ranges = new VideoRangeList(Collections.singletonList(new VideoRecordRange(new ParcelUuid(UUID.randomUUID()), 8000L, 1f,
                Uri.fromFile(video), "video/mp4", 1000L, 7000L, Rotation.ROTATION_0, Rotation.ROTATION_0, CameraMode.GALLERY,
                null, false, Uri.EMPTY, 1f, true, 0)));
        // Both saves come before the activity is built; the wait loop below depends on the
        // activity finding them.
        SessionEditor session = (SessionEditor) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(EditorSession.class), null, null);
        session.saveEntryPoint(ScreenMode.GALLERY);
        session.saveEditorVideos(ranges.data);
        activity = Robolectric.buildActivity(VideoCreationActivity.class,
                VideoCreationActivity.Q0.j(app, null, new PipConfig(false, Uri.EMPTY), ScreenMode.GALLERY, new Bundle())).setup().get();
        // Polls at most 50 times at 100 ms, about 5 s, idling the main looper each round so posted
        // work runs. It stops early once the dialog exists and does not fail if the dialog never
        // appears.
        for (int i = 0; i < 50 && activity.getSupportFragmentManager().findFragmentByTag("EditorAlertDialogFragment") == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void stopEditorModules() {
        // The blurs are detached before the server stops and the container is torn down.
        OpenWindows.detachBlurs();
        server.stop(0);
        ValidLicence.clear();
        // Stopping the container lets the next test's module setup start a fresh one.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Opens the captions' object editor as EditorFragment.openObjectEditor does. */
    private TimelineEditorFragment openObjectEditor() {
        TimelineEditorFragment editor = new TimelineEditorFragment();
        Bundle arguments = new Bundle();
        // The arguments carry the ranges, a null effect uuid, the CaptionEffect type and a false
        // captions flag.
        arguments.putParcelable("EXTRA_VIDEO_RANGES", ranges);
        arguments.putParcelable("EXTRA_EFFECT_UUID", null);
        arguments.putSerializable("EXTRA_EFFECT_TYPE", CaptionEffect.class);
        arguments.putBoolean("EXTRA_IS_CAPTIONS", false);
        editor.setArguments(arguments);
        D_2.b(activity.getSupportFragmentManager(), editor, "ObjEffEditorFragment", false);
        // Idling lets the fragment transaction commit, so the editor exists before its view model
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    // Each round sleeps 50 ms so work on other threads can finish and post its results, then
    // drains the main looper.
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // Every effect is cast, so any effect that is not a caption would throw ClassCastException.
    private static List<CaptionEffect> captions(CaptionsEditorViewModel viewModel) {
        List<CaptionEffect> captions = new ArrayList<>();
        for (Object effect : viewModel.getEffects()) {
            captions.add((CaptionEffect) effect);
        }
        return captions;
    }

    /**
     * The sheet's "generate" uploads the clip's audio and polls the transcript until it is ready; its phrases (split at
     * the long pause) become caption effects on the editor's timeline and rows of the sheet's list. A colour picked in
     * style editing restyles them all, the editing sheet's text edit redraws one, and delete-all (after its confirm)
     * clears them.
     */
    @Test
    public void captionsAreGeneratedRestyledEditedAndDeleted() throws Exception {
        TimelineEditorFragment editor = openObjectEditor();
        CaptionsEditorViewModel viewModel = editor.getViewModel();
        // The type filter confirms that the editor was opened for captions only.
        assertSame(CaptionEffect.class, viewModel.getTypeFilter().getEffectClass());
        editor.showCaptionsBottomSheet();
        shadowOf(Looper.getMainLooper()).idle();
        CaptionsBottomSheet sheet = (CaptionsBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("CaptionsBottomSheet");
        assertSame(viewModel, sheet.getViewModel());
        CaptionsBottomSheetBinding views = sheet.getBinding();

        views.z.performClick();
        // Up to 100 rounds of about 50 ms each wait for two effects, which takes the upload plus
        // the two-poll transcript exchange.
        for (int i = 0; i < 100 && viewModel.getEffects().size() < 2; i++) {
            idle(1);
        }
        // The upload holds the clip's played range, 6 s of its audio (cut at the AAC frames).
        File upload = new File(activity.getCacheDir(), "uploaded.m4a");
        // The bytes are written to a file so the ffmpeg helper can measure them; 6000 ms is
        // expected, give or take 30 ms.
        Files.write(upload.toPath(), uploaded);
        assertEquals(6000L, FFmpegExecutable.durationMs(upload), 30L);
        List<CaptionEffect> made = captions(viewModel);
        assertEquals(2, made.size());
        assertEquals("hello there", made.get(0).style.text);
        assertEquals(100L, made.get(0).startMs);
        // 800 is the first phrase's span, 900 minus 100.
        assertEquals(800L, made.get(0).durationMs);
        assertEquals("friend", made.get(1).style.text);
        assertEquals(5000L, made.get(1).startMs);
        assertEquals(2, viewModel.getCaptionsListLiveData().getValue().size());
        // The made captions' step shows their list and the buttons that style, edit and delete them.
        for (View shown : new View[] {views.e, views.v, views.p, views.j, views.z}) {
            assertEquals(View.VISIBLE, shown.getVisibility());
        }

        views.v.performClick();
        assertEquals(View.VISIBLE, views.w.getVisibility());
        CaptionsStyleAdapter palette = sheet.getColorPaletteAdapter();
        // The third palette entry is picked, and its value is read as a colour int.
        int colour = (Integer) palette.getCurrentList().get(2);
        palette.onItemClick(colour);
        views.o.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (CaptionEffect caption : captions(viewModel)) {
            // Every caption gets the chosen colour, not only one.
            assertEquals(colour, caption.style.foregroundColor);
        }

        views.p.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CaptionsEditingBottomSheet editing = (CaptionsEditingBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("CaptionsEditingBottomSheet");
        RecyclerView rows = editing.requireView().findViewById(2131362593);
        // Measuring and laying out at 1080×1800 makes the list create its row views; without it,
        // getChildAt(0) would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1800);
        ((EditText) rows.getChildAt(0).findViewById(2131362090)).setText("hi there");
        editing.requireView().findViewById(2131362892).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CaptionEffect edited = captions(viewModel).get(0);
        assertEquals("hi there", edited.style.text);
        assertEquals(colour, edited.style.foregroundColor);
        // A new bitmap shows the caption was redrawn, while the colour from the earlier restyle is
        // kept.
        assertNotEquals(made.get(0).bitmap, edited.bitmap);
        assertEquals("hi there", viewModel.getCaptionsListLiveData().getValue().get(0).getItem().text);
        assertEquals("friend", captions(viewModel).get(1).style.text);

        views.j.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm dialog lives in the sheet's child fragment manager, not the activity's.
        DialogFragment confirm = (DialogFragment) sheet.getChildFragmentManager().findFragmentByTag("EditorAlertDialogFragment");
        confirm.requireDialog().findViewById(R.id.positiveButton).performClick();
        // Two idle rounds let the deletion finish before the assertions.
        idle(2);
        assertTrue(viewModel.getEffects().isEmpty());
        assertEquals(Collections.emptyList(), viewModel.getCaptionsListLiveData().getValue());
        // After delete-all, the captions sheet is gone from the activity.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("CaptionsBottomSheet"));
    }

    /** The editor's text repository built the preset text styles: each group lists its presets (after "no style"). */
    @Test
    public void theTextPresetsAreListedByGroup() {
        TextEffectRepository text = openObjectEditor().getViewModel().getEditorSession();
        // The default group lists "no style" (id 0) and then its presets.
        assertEquals(Arrays.asList(0L, 101L, 102L, 103L, 104L, 105L, 107L, 108L), styleIds(text));
        // Selecting the gradient group replaces the list with that group's presets, again led by
        // 0.
        text.selectStyleGroup(textstyle.TextStyle.GRADIENT);
        assertEquals(Arrays.asList(0L, 301L, 302L, 303L, 304L, 305L), styleIds(text));
    }

    private static List<Long> styleIds(TextEffectRepository text) {
        List<Long> ids = new ArrayList<>();
        // Each item is unwrapped from ColorItemValue to its BaseStyle to read the id; any other
        // item type would fail the cast.
        for (Object item : (List<?>) text.textStylesLiveData.d()) {
            ids.add(((BaseStyle) ((ColorItemValue) item).value).getId());
        }
        return ids;
    }
}
