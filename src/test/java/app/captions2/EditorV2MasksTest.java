package app.captions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.captions.EditorTool;
import app.effects.coroutine.DeleteMaskAction;
import app.mask.MaskEffectDrawable;
import app.media2.ColorItemValue;

import com.fenriro.sdk.core.effects.CheckableEffect;
import com.fenriro.sdk.core.effects.Effect;
import com.fenriro.sdk.veui.R;
import com.sun.net.httpserver.HttpServer;

import effects.timed.VisualTimedEffectData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import launcher.ValidLicence;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The V2 editor's masks tool, from the editor opened as the flow opens it (EditorV2Screen), behind a licence with
 * face AR whose AR effects cloud (its ar_cloud_url) is a loopback server: the masks list offers the cloud's mask, one
 * tap downloads and unpacks it and checks the ready mask, and Apply puts it on the timeline at the playhead over the
 * clip; its delete action takes it off. A licence without face AR offers no masks tool.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorV2MasksTest {
    private HttpServer server;

    @After
    public void close() {
        EditorV2Screen.close();
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void aMaskFromTheCloudIsAddedAndRemoved() throws Exception {
        // The cloud: its effect list and the mask's archive.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("config.json"));
            out.write("{\"recordDuration\":15}".getBytes());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://localhost:" + server.getAddress().getPort();
        byte[] list = ("{\"effects\":[{\"URL\":\"" + base + "/files/Hearts.zip\",\"Preview\":\"" + base
                + "/hearts.png\",\"ETag\":\"e1\",\"type\":\"mask\"}]}").getBytes();
        for (String path : new String[] {"/effects", "/files/Hearts.zip"}) {
            byte[] body = path.equals("/effects") ? list : zip.toByteArray();
            server.createContext(path, exchange -> {
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
        }
        server.start();
        // The device is online (the effects' client asks first).
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);

        EditorV2Screen screen = EditorV2Screen.open(30, ValidLicence.withArCloud(base + "/effects"));
        screen.tool(EditorTool.MASKS);
        EffectsBottomSheet sheet = (EffectsBottomSheet) screen.editor.getChildFragmentManager().findFragmentByTag("EffectsV2BottomSheet");
        // The list published again before the sheet is first drawn goes to that sheet, not to a second one.
        screen.viewModel.effectsController.applyMaskUri(android.net.Uri.parse("mask://none"));
        EditorV2Screen.idle();
        assertEquals(1, screen.editor.getChildFragmentManager().getFragments().stream()
                .filter(shown -> "EffectsV2BottomSheet".equals(shown.getTag())).count());
        for (int i = 0; i < 40 && sheet.getViewModel().getCurrentList().size() < 2; i++) {
            EditorV2Screen.settle();
        }
        assertEquals("Hearts", mask(sheet).getTitle());
        assertFalse(mask(sheet).isLocal());

        // One tap downloads the mask; once unpacked it is ready and checked in the list.
        RecyclerView masks = sheet.getBinding().d;
        EditorV2Screen.tap(masks.findViewHolderForAdapterPosition(1).itemView);
        for (int i = 0; i < 40 && !mask(sheet).isLocal(); i++) {
            EditorV2Screen.settle();
        }
        assertTrue(new File(mask(sheet).getEffectUri().getPath(), "config.json").exists());
        assertTrue(((CheckableEffect) sheet.getViewModel().getCurrentList().get(1)).getChecked());

        EditorV2Screen.tap(sheet.requireView().findViewById(R.id.apply_button));
        VisualTimedEffectData effect = screen.effects(VisualTimedEffectData.class).get(0);
        assertEquals("Hearts", ((MaskEffectDrawable) effect.drawable).getName());
        assertEquals(0L, effect.getStartOnTimelineMs());
        assertEquals(3000L, effect.getEffectDurationMs());
        assertEquals(1, screen.viewModel.undoRedoStack.undoStack.size());
        assertTrue(screen.viewModel.getViewState() instanceof EditMask);

        EditorV2Screen.tapRow(screen.editor.getBinding().listView, DeleteMaskAction.class);
        assertTrue(screen.effects(VisualTimedEffectData.class).isEmpty());
    }

    @Test
    public void aLicenceWithoutFaceArHasNoMasksTool() throws Exception {
        EditorV2Screen screen = EditorV2Screen.open(30, "{\"veSdk\":\"*\",\"soundstripe\":true}");
        EditorV2Screen.idle();
        StringBuilder tools = new StringBuilder();
        for (Object row : ((ListAdapter<?, ?>) screen.editor.getBinding().effectListView.getAdapter()).getCurrentList()) {
            tools.append(((ColorItemValue) row).value).append(' ');
        }
        assertTrue(tools.toString(), tools.toString().contains("VISUAL "));
        assertFalse(tools.toString(), tools.toString().contains("MASKS "));
    }

    /** The list's mask (after its "none" row). */
    private static Effect mask(EffectsBottomSheet sheet) {
        return ((CheckableEffect) sheet.getViewModel().getCurrentList().get(1)).getEffect();
    }
}
