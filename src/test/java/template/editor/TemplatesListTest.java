/*
 * Drives the templates flow end to end under Robolectric. It starts a loopback HttpServer that
 * serves the template list and the song, and points "content.api.url" at it. It fakes an internet
 * connection, media permissions, two 8 s videos in a replica media store, and a 9 s audio track,
 * then grants the licence. From the activity's camera screen it clicks through the templates list,
 * the preview, the gallery picks, and finally the template editor, waiting on real threads and the
 * main looper with idleUntil at each step. The @After method undoes the process-wide state the
 * test sets: the blurs, media, server, camera frame sources, system property, licence, and Koin.
 */
package template.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import animation.UiUtils;
import app.camera.ui.CameraFragment;
import app.camera3.PipConfig;
import app.gallery.ui.GalleryPagerFragment;
import app.media2.MediaStoreGalleryLoader;
import app.media6.MediaType;
import app.mediapicker.DraftsManager;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.data.templates.Template;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;
import com.sun.net.httpserver.HttpServer;
import editor.model.ScreenMode;
import editor.model.TimedVideo;
import gallery.GalleryPickerTest;
import gallery.resource.VideoGalleryResource;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import launcher.OpenWindows;
import launcher.ValidLicence;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;

/**
 * Templates behind the licence, opened by the camera's templates button on the screen the plug-in's intent opens:
 * the list comes from the content server (here a server on this machine set as
 * "content.api.url"), a picked template's preview plays its video, and "use template" opens the gallery for its
 * slots, whose picks open the template editor on the clips cut to the slots.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatesListTest {
    private HttpServer server;

    @After
    public void stop() {
        OpenWindows.detachBlurs();
        GalleryPickerTest.forgetMedia();
        server.stop(0);
        launcher.CameraDevices.FrameSource.stopAll();
        System.clearProperty("content.api.url");
        ValidLicence.clear();
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Each of up to 100 rounds sleeps 50 ms of real time, so server and background threads can
     * progress, then advances the main looper by 100 ms. The worst case is about 5 s of wall time.
     * If the condition is still false after that, the final assertTrue fails the test.
     */
    private static void idleUntil(Supplier<Boolean> done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.get(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.get());
    }

    /**
     * Waits until the adapter position has a bound view holder, then returns its item view.
     */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aTemplateFromTheServerIsPreviewedAndItsSlotsFilledInTheTemplateEditor() throws Exception {
        // Binds to loopback on a free port. The base URL uses "localhost" for that same port.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://localhost:" + server.getAddress().getPort();
        // One category, "Travel", holding one template, "Summer". Its clips of 4000 and 5000 ms
        // add up to its 9000 ms duration, and those two lengths are the cuts checked at the end.
        byte[] templates = ("{\"categories\":[{\"name\":\"Travel\",\"templates\":[{\"name\":\"Summer\",\"duration\":9000,"
                + "\"previewUrl\":\"" + base + "/summer.jpg\",\"videoUrl\":\"" + base + "/summer.mp4\",\"audioUrl\":\"" + base
                + "/summer.m4a\",\"clips\":[4000,5000],\"effects\":[]}]}]}").getBytes(StandardCharsets.UTF_8);
        server.createContext("/templates", exchange -> {
            // The body length is known up front, so the response is sent with a fixed length.
            exchange.sendResponseHeaders(200, templates.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(templates);
            }
        });
        // A body of 2048 zero bytes, served as the template's audio.
        byte[] songBytes = new byte[2048];
        server.createContext("/summer.m4a", exchange -> {
            exchange.sendResponseHeaders(200, songBytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(songBytes);
            }
        });
        server.start();
        // The content client reads the server base from this system property, so it must be set
        // before the activity starts.
        System.setProperty("content.api.url", base);
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        // Makes the active network report the internet capability over Wi-Fi.
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(internet).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        shadowOf(app).grantPermissions(UiUtils.mediaPermissions);
        // The device's videos, 8 s each, in the media store the gallery reads.
        GalleryPickerTest.MediaStoreReplica store = Robolectric.setupContentProvider(GalleryPickerTest.MediaStoreReplica.class, MediaStore.AUTHORITY);
        // Inserts two rows with date_added 10 and 11. Media type 3 is MediaStore's video type,
        // each video lasts 8000 ms, and each is 640x360.
        for (int i = 0; i < 2; i++) {
            android.content.ContentValues row = new android.content.ContentValues();
            row.put("bucket_display_name", "Camera");
            row.put("date_added", 10 + i);
            row.put("media_type", 3);
            row.put("mime_type", "video/mp4");
            row.put("duration", 8000);
            row.put("width", 640);
            row.put("height", 360);
            // The new row's id, taken from the insert URI, is appended to the video collection
            // URI.
            Uri video = Uri.withAppendedPath(MediaStoreGalleryLoader.videoUri, store.insert(MediaStoreGalleryLoader.filesUri, row).getLastPathSegment());
            MediaFormat format = MediaFormat.createVideoFormat("video/avc", 640, 360);
            // The extractor's duration is in microseconds: 8,000,000 µs matches the row's 8000 ms.
            format.setLong(MediaFormat.KEY_DURATION, 8_000_000L);
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, video), format, new byte[16]);
            // The metadata retriever also reports a video track for the same URI.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, video), MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
        }
        ValidLicence.grant();
        VideoEditorModule.c(app, null, null, false);
        // The template's song, as the editor stores it when downloaded: 9 s of audio.
        File track = new File(((DraftsManager) GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(DraftsManager.class),
                null, null)).getDraftStorage().cacheDir, "template_track.mp3");
        MediaFormat audio = MediaFormat.createAudioFormat("audio/mpeg", 44100, 2);
        // 9,000,000 µs is 9 s, the template's 9000 ms duration.
        audio.setLong(MediaFormat.KEY_DURATION, 9_000_000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.fromFile(track)), audio, new byte[16]);
        // The plug-in's intent opens the camera, whose templates button opens the list.
        VideoCreationActivity activity = Robolectric.buildActivity(VideoCreationActivity.class,
                VideoCreationActivity.Q0.j(app, null, new PipConfig(false, Uri.EMPTY), ScreenMode.CAMERA, new Bundle())).setup().get();
        // Fragments are found by tag, and the camera's view must exist before its overlay binding
        // is touched.
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("CameraFragment") != null);
        CameraFragment camera = (CameraFragment) activity.getSupportFragmentManager().findFragmentByTag("CameraFragment");
        idleUntil(() -> camera.getView() != null);
        camera.getBinding().cameraOverlayView.getViewHolder().btnTemplates.performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("TemplatesListFragment") != null);
        TemplatesListFragment list = (TemplatesListFragment) activity.getSupportFragmentManager().findFragmentByTag("TemplatesListFragment");
        // The list: the category's title, then its templates.
        RecyclerView templatesList = list.getBinding().templatesList;
        // Two items: the "Travel" title cell, then one row holding the category's templates.
        idleUntil(() -> templatesList.getAdapter().getItemCount() == 2);
        assertEquals("Travel", ((TitleCell) ((UiState) list.getViewModel().state.getValue()).viewCells.get(0)).text);
        // Row 1 is itself a RecyclerView of the category's templates, and its position 0 is
        // "Summer".
        RecyclerView category = (RecyclerView) row(templatesList, 1);
        row(category, 0).performClick();

        // The preview of the picked template plays its video.
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("TemplatePreviewFragment") != null);
        // The preview is registered under the "TemplatePreviewFragment" tag but is an instance of
        // TemplateEditorFragment.
        TemplateEditorFragment preview = (TemplateEditorFragment) activity.getSupportFragmentManager().findFragmentByTag("TemplatePreviewFragment");
        // The player receives its media item asynchronously, and that item's URI must be the
        // template's videoUrl.
        idleUntil(() -> preview.getPlayerViewModel().playerHolder.exoPlayer.player.getCurrentMediaItem() != null);
        assertEquals(Uri.parse(base + "/summer.mp4"),
                preview.getPlayerViewModel().playerHolder.exoPlayer.player.getCurrentMediaItem().localConfiguration.uri);
        Template template = (Template) preview.getViewModel3().getValue();
        assertEquals("Summer", template.getName());

        // "Use template": the gallery opens for the template's two slots, which the picked videos fill.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        preview.getBinding().btnAction.performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("GalleryPagerFragment") != null);
        GalleryPagerFragment gallery = (GalleryPagerFragment) activity.getSupportFragmentManager().findFragmentByTag("GalleryPagerFragment");
        // Waits until the gallery's selectedItems has two entries, the same count as the
        // template's clips, before any video is picked.
        idleUntil(() -> gallery.getViewModel().selectedItems.size() == 2);
        // The page's videos, checked as its scroll listener has them checked, are picked one after the other.
        app.gallery.ui.GalleryFragment page = (app.gallery.ui.GalleryFragment) gallery.getChildFragmentManager().getFragments().get(0);
        idleUntil(() -> page.getViewModel().getItems().size() == 2);
        // IntRange(0, 1) is inclusive, so both loaded positions are validated.
        page.getViewModel().validateResources(new kotlin.ranges.IntRange(0, 1));
        // Picking happens only after every item has a validation result.
        idleUntil(() -> page.getViewModel().getItems().stream().allMatch(item -> item.getValidationResult() != null));
        // Iterates over a copy, so changes to the view model's items during picking cannot disturb
        // the loop.
        for (Object video : new java.util.ArrayList<>(page.getViewModel().getItems())) {
            // Each picked resource is passed on to the pager's onItemSelected, in list order.
            page.handleItemAction((app.media2.GalleryResource) video, picked -> {
                gallery.onItemSelected(picked);
                return kotlin.Unit.INSTANCE;
            });
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        gallery.getBinding().templateActionButton.performClick();

        // The template editor opens on the picks cut to the slots' lengths, and applies the template.
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("TemplateEditorFragment") != null);
        Fragment editor = activity.getSupportFragmentManager().findFragmentByTag("TemplateEditorFragment");
        // The editor's arguments carry the same Template as the preview.
        assertEquals(template, editor.requireArguments().getParcelable("ARG_TEMPLATE"));
        List<TimedVideo> clips = editor.requireArguments().getParcelableArrayList("ARG_VIDEOS");
        assertEquals(2, clips.size());
        // Each 8 s video is cut to its slot: 4000 ms for the first clip and 5000 ms for the
        // second.
        assertEquals(4000L, clips.get(0).video.playToMs);
        assertEquals(5000L, clips.get(1).video.playToMs);
        TemplateEditorViewModel viewModel = ((TemplateEditorFragment2) editor).getViewModel();
        // The view model's selection holds the same list as the arguments.
        assertEquals(clips, viewModel.videoSelection.videos);
        // The music effect is added asynchronously, so the test waits for it before reading.
        idleUntil(() -> !viewModel.effectsManager.getState().musicEffects.isEmpty());
        EditorMusicEffect song = (EditorMusicEffect) viewModel.effectsManager.getState().musicEffects.get(0);
        // The song's source is the local track file, not the server's audio URL.
        assertEquals(Uri.fromFile(track), song.getSourceUri());
    }
}
