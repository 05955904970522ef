package cover.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelUuid;
import android.view.MotionEvent;

import app.camera3.PipConfig;
import app.core3.CameraMode;
import app.captions.ExportViewModel;
import app.media2.Draft;
import app.export.ExportTaskParams;
import app.video2.VideoPlayer;
import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.veui.ui.widget.ThumbnailPickerView;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;
import editor.model.ScreenMode;
import editor.model.VideoRangeList;
import editor.model.VideoRecordRange;
import effects.timed.EffectStacks;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.Stack;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.Unit;

import launcher.OpenWindows;
import launcher.ValidLicence;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * The cover behind the licence: once the editor's export is prepared (its "next"), the activity opens the cover
 * screen; a picked file that is no picture is refused, a picture is copied to the cache and, saved, is kept as the
 * pending export's cover.
 */
@RunWith(RobolectricTestRunner.class)
public class CoverPickerTest {

    @After
    public void stop() {
        OpenWindows.detachBlurs();
        ValidLicence.clear();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void idleUntil(Supplier<Boolean> done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.get(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.get());
    }

    /** The upload button asks the system for a picture; the test answers with the file. */
    private static void pick(VideoCreationActivity activity, ExtendedCoverFragment cover, File file) {
        // The buttons let a click through once the click throttle's interval has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With the media permissions (the gallery module's checker asks for them otherwise).
        shadowOf(activity.getApplication()).grantPermissions(animation.UiUtils.mediaPermissions);
        cover.getBinding().uploadButton.performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the cover screen as the editor's "next" does (EditorV2ViewModel.prepareExport, whose handler hands the
     * answer to the activity) on a clip of 4 s whose frames are red for 2 s, then blue.
     */
    private static ExtendedCoverFragment openCover(Application app) throws Exception {
        ValidLicence.grant();
        VideoEditorModule.c(app, null, null, false);
        File clip = new File(app.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[1024]);
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 640, 360);
        format.setLong(MediaFormat.KEY_DURATION, 4_000_000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.fromFile(clip)), format, new byte[16]);
        Bitmap red = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Bitmap blue = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        for (long ms = 0; ms <= 4000; ms++) {
            ShadowMediaMetadataRetriever.addFrame(clip.getCanonicalPath(), ms * 1000, ms < 2000 ? red : blue);
        }
        // Recreated from a saved state, the activity opens no entry screen.
        VideoCreationActivity activity = Robolectric.buildActivity(VideoCreationActivity.class,
                VideoCreationActivity.Q0.j(app, null, new PipConfig(false, Uri.EMPTY), ScreenMode.CAMERA, new Bundle()))
                .create(new Bundle()).start().resume().visible().get();

        ExportViewModel helper = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(ExportViewModel.class), null, null);
        VideoRecordRange range = new VideoRecordRange(new ParcelUuid(UUID.randomUUID()), 4000L, 1f, Uri.fromFile(clip), "video/mp4",
                0L, 4000L, Rotation.ROTATION_0, Rotation.ROTATION_0, CameraMode.CAMERA, null, false, Uri.EMPTY, 1f, true, 0);
        helper.startExport(false, new VideoRangeList(Collections.singletonList(range)), (saved, draft) -> {
            activity.P((Draft) draft, (Boolean) saved);
            return Unit.INSTANCE;
        }, true, new Bundle(), Collections.emptyList(), 1f, new EffectStacks(new Stack(), new Stack()));
        // The editor first asks whether to save a draft; exporting without one goes on.
        ((app.editor4.DialogState) ((app.dialog.OneShot<?>) helper.actionEvents.getValue()).take()).negativeBlock.d();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ExtendedCoverFragment") != null);
        ExtendedCoverFragment cover = (ExtendedCoverFragment) activity.getSupportFragmentManager().findFragmentByTag("ExtendedCoverFragment");
        idleUntil(cover::isResumed);
        ExportTaskParams export = activity.L0.mediaHolder.source;
        assertEquals(Uri.fromFile(clip), ((VideoRecordRange) export.videoRanges.data.get(0)).sourceUri);
        assertEquals(Uri.EMPTY, export.coverUri);
        return cover;
    }

    @Test
    public void aPictureChosenBeforeTheExportIsKeptAsItsCover() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ExtendedCoverFragment cover = openCover(app);
        VideoCreationActivity activity = (VideoCreationActivity) cover.requireActivity();
        ExportTaskParams export = activity.L0.mediaHolder.source;

        // A picked file that is no picture is refused: the cover stays unset.
        File notes = new File(app.getFilesDir(), "notes.txt");
        Files.write(notes.toPath(), "not a picture".getBytes());
        pick(activity, cover, notes);
        assertEquals(Uri.EMPTY, ((CoverData) cover.getViewModel().coverLive.d()).uri);

        // A picture is copied to the cache and shown as the cover.
        File picture = new File(app.getFilesDir(), "picked.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        pick(activity, cover, picture);
        CoverData chosen = (CoverData) cover.getViewModel().coverLive.d();
        assertTrue(chosen.isFromGallery);
        File copy = new File(chosen.uri.getPath());
        assertEquals(app.getCacheDir(), copy.getParentFile());
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(copy.toPath())));

        // Saving keeps it as the pending export's cover and goes back to the editor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        cover.getBinding().saveButton.performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ExtendedCoverFragment") == null);
        assertEquals(chosen.uri, export.coverUri);
        assertTrue(copy.exists());
    }

    @Test
    public void aFramePickedOnTheStripIsKeptAsTheCover() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ExtendedCoverFragment cover = openCover(app);
        VideoCreationActivity activity = (VideoCreationActivity) cover.requireActivity();
        ExportTaskParams export = activity.L0.mediaHolder.source;

        // The strip shows the clip's frames, decoded along it: red first, blue last.
        ThumbnailPickerView strip = cover.getBinding().thumbnailPicker;
        idleUntil(() -> strip.getFrames().size() > 1 && !strip.getFrames().contains(null));
        assertEquals(Color.RED, strip.getFrames().get(0).getPixel(0, 0));
        assertEquals(Color.BLUE, strip.getFrames().get(strip.getFrames().size() - 1).getPixel(0, 0));

        // A touch on the strip picks the time under the handle's centre (12 px left of the finger), and the preview
        // player seeks there: 188 of 320 px of 4 s is 2350 ms.
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200f, 10f, 0));
        assertEquals(2350L, cover.getViewModel().savedPosition);
        VideoPlayer player = cover.getViewModel().player;
        long[] position = {-1};
        CountDownLatch read = new CountDownLatch(1);
        player.handler.post(() -> {
            position[0] = player.playerThread.exoPlayer.getPlaybackPosition().height;
            read.countDown();
        });
        assertTrue(read.await(5, TimeUnit.SECONDS));
        assertEquals(2350L, position[0]);

        // Saving grabs the player's frame into the draft's session folder, at the cover's frame size (GL draws
        // nothing here, so its pixels are not checked), keeps it as the pending export's cover and goes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        cover.getBinding().saveButton.performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ExtendedCoverFragment") == null);
        File file = new File(export.coverUri.getPath());
        assertEquals("cover_picture_bitmap.png", file.getName());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        assertEquals(export.coverFrameSize.getWidth(), bounds.outWidth);
        assertEquals(export.coverFrameSize.getHeight(), bounds.outHeight);
    }
}
