package app.captions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EditorStickersFragment;
import app.captions.EditorTool;
import app.captions.StickerDeleteItem;

import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;
import com.sun.net.httpserver.HttpServer;

import effects.StickerEffect;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/**
 * The V2 editor's stickers tool, from the editor opened as the flow opens it (EditorV2Screen): with the Giphy key
 * that the plug-in's init hands in, the stickers sheet lists the GIF stickers of the sticker service (a loopback
 * server that the setting "stickers.api.url" names), and a tapped sticker goes on the timeline at the playhead over
 * the clip, its GIF stored; the sticker menu's delete takes it off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorV2StickersTest {
    /** A GIF of one red pixel. */
    private static final byte[] GIF = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, (byte) 0xff, 0, 0, 0, 0, (byte) 0xff,
            0x21, (byte) 0xf9, 4, 0, 10, 0, 0, 0, 0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3b};

    private HttpServer server;

    @After
    public void close() {
        EditorV2Screen.close();
        server.stop(0);
        System.clearProperty("stickers.api.url");
    }

    @Test
    public void aGifStickerIsAddedAndRemoved() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            boolean list = exchange.getRequestURI().getPath().equals("/v1/stickers/trending");
            byte[] body = list ? ("{\"data\":[{\"id\":\"s1\",\"title\":\"Wave\",\"images\":{\"fixed_height\":{\"url\":\"" + base
                    + "s1.gif\"},\"original\":{\"url\":\"" + base + "s1-hd.gif\"}}}],\"pagination\":{\"offset\":0,\"total_count\":1,\"count\":1}}")
                    .getBytes(StandardCharsets.UTF_8) : GIF;
            exchange.sendResponseHeaders(!list || query.contains("api_key=giphy-key") ? 200 : 401, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("stickers.api.url", base);

        EditorV2Screen screen = EditorV2Screen.open(30);
        VideoEditorModule.c(RuntimeEnvironment.getApplication(), "giphy-key", null, false);
        screen.tool(EditorTool.STICKERS);
        EditorStickersFragment sheet = (EditorStickersFragment) screen.editor.getChildFragmentManager().findFragmentByTag("EditorStickersFragment");

        // The sheet's search (after its wait) lists the service's sticker, whose preview the image loader shows.
        RecyclerView stickers = sheet.getSearchPanelBinding().recyclerView;
        View item = null;
        for (int i = 0; i < 100 && (item == null || item.getTag(2131363023) == null); i++) {
            EditorV2Screen.settle();
            RecyclerView.ViewHolder holder = stickers.findViewHolderForAdapterPosition(0);
            item = holder == null ? null : holder.itemView;
        }
        EditorV2Screen.tap(item);
        EditorV2Screen.settle();

        StickerEffect sticker = screen.effects(StickerEffect.class).get(0);
        assertEquals(0L, sticker.getStartOnTimelineMs());
        assertEquals(3000L, sticker.getEffectDurationMs());
        assertEquals(base + "s1-hd.gif", sticker.hiResUrl);
        assertTrue(new File(sticker.uri.getPath()).length() >= GIF.length);
        assertEquals(1, screen.viewModel.undoRedoStack.undoStack.size());
        assertTrue(sheet.isRemoving() || !sheet.isAdded());

        EditorV2Screen.tapRow(screen.editor.getBinding().toolsListView, StickerDeleteItem.class);
        assertTrue(screen.effects(StickerEffect.class).isEmpty());
    }
}
