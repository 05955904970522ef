package app.gallery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import animation.UiUtils;
import app.camera.ui.CameraFragment;
import app.camera3.PipConfig;
import app.media2.MediaStoreGalleryLoader;
import app.trimmer.VideoTrimmerFragment;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;
import com.google.android.material.tabs.TabLayout;
import editor.model.ScreenMode;
import editor.model.VideoRecordRange;
import gallery.GalleryPickerTest;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;
import launcher.OpenWindows;
import launcher.ValidLicence;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * The gallery pager as the camera's Gallery button opens it (the DI's "mediaDataProvider" launcher, gallery.GalleryLauncher)
 * in VideoCreationActivity: as the screen's content, under Material's tabs, with the albums panel's slide animations
 * (animation.Animations).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class GalleryPagerTest {

    @After
    public void stopEditorModules() {
        OpenWindows.detachBlurs();
        GalleryPickerTest.forgetMedia();
        ValidLicence.clear();
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * The camera as startVideoEditor opens it (the plug-in's intent); its Gallery button opens the
     * gallery for videos and pictures (the DI's "mediaDataProvider" launcher). The Gallery button shows where the
     * camera's effects take face AR: the licence gives it, on a phone of the hardware detector's medium tier (the
     * native stand-in's device alone is its lowest tier, which has none).
     */
    private static GalleryPagerFragment open() throws InterruptedException {
        return open(false);
    }

    /** The same; with askMedia, the media permissions are not granted yet and the activity's request for them is answered with a grant. */
    private static GalleryPagerFragment open(boolean askMedia) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setModel("SM-A105F");
        VideoEditorModule.c(app, null, null, false);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        if (!askMedia) {
            shadowOf(app).grantPermissions(UiUtils.mediaPermissions);
        }
        VideoCreationActivity activity = Robolectric.buildActivity(VideoCreationActivity.class,
                VideoCreationActivity.Q0.j(app, null, new PipConfig(false, Uri.EMPTY), ScreenMode.CAMERA, new Bundle())).setup().get();
        // The activity looks for a session to restore off the main thread before it opens the camera.
        for (int i = 0; i < 60 && activity.getSupportFragmentManager().findFragmentByTag("CameraFragment") == null; i++) {
            idle(1);
        }
        CameraFragment camera = (CameraFragment) activity.getSupportFragmentManager().findFragmentByTag("CameraFragment");
        View gallery = camera.getBinding().cameraOverlayView.getViewHolder().btnGallery;
        assertTrue(gallery.isShown() && gallery.getWidth() > 0 && gallery.getHeight() > 0);
        gallery.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (askMedia) {
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("GalleryPagerFragment"));
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(Arrays.asList(UiUtils.mediaPermissions), Arrays.asList(request.requestedPermissions));
            shadowOf(app).grantPermissions(request.requestedPermissions);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The pager's view is the screen's content, under Material's tabs for the two media types.
        GalleryPagerFragment pager = (GalleryPagerFragment) activity.getSupportFragmentManager().findFragmentByTag("GalleryPagerFragment");
        assertEquals(activity.findViewById(android.R.id.content), pager.getView().getParent());
        TabLayout tabs = pager.getBinding().tabLayout;
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(2, tabs.getTabCount());
        assertEquals("Video", tabs.getTabAt(0).getText().toString());
        assertEquals("Image", tabs.getTabAt(1).getText().toString());
        return pager;
    }

    /**
     * Behind the licence, opened to pick the editor's media (NORMAL): the pages list the media store's videos and
     * pictures under their tabs; two videos and a picture picked, Next hands them to the activity, which opens the
     * trimmer on them in the order picked, the picture as a clip of its own (rendered into the session's slideshow
     * directory, the picture's uri kept).
     */
    @Test
    public void twoVideosAndAPicturePickedInTheGalleryOpenTheTrimmerOnThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GalleryPickerTest.MediaStoreReplica store = Robolectric.setupContentProvider(GalleryPickerTest.MediaStoreReplica.class,
                MediaStore.AUTHORITY);
        Uri first = video(app, store, 5_000, 10);
        Uri second = video(app, store, 6_000, 20);
        ContentValues picture = new ContentValues();
        picture.put("bucket_display_name", "Camera");
        picture.put("date_added", 30);
        picture.put("media_type", 1);
        picture.put("mime_type", "image/jpeg");
        Uri image = Uri.withAppendedPath(MediaStoreGalleryLoader.imageUri,
                store.insert(MediaStoreGalleryLoader.filesUri, picture).getLastPathSegment());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        ValidLicence.grant();
        try {
            GalleryPagerFragment pager = open();
            idle(10);
            RecyclerView videos = page(pager, 0);
            assertEquals(2, videos.getAdapter().getItemCount());
            // Newest first: the second video, then the first; the first is picked first.
            videos.getChildAt(1).performClick();
            idle(3);
            videos.getChildAt(0).performClick();
            idle(3);
            pager.getBinding().tabLayout.getTabAt(1).select();
            idle(5);
            RecyclerView pictures = page(pager, 1);
            assertEquals(1, pictures.getAdapter().getItemCount());
            pictures.getChildAt(0).performClick();
            idle(3);
            assertEquals(Arrays.asList(first, second, image), pager.getViewModel().getSelectedUris());

            pager.getBinding().nextButton.performClick();
            // The import reads and renders the media off the main thread; the trimmer opens when it is done.
            VideoTrimmerFragment trimmer = null;
            for (int i = 0; i < 100 && trimmer == null; i++) {
                idle(1);
                trimmer = (VideoTrimmerFragment) pager.requireActivity().getSupportFragmentManager()
                        .findFragmentByTag("VideoTrimmerFragment");
            }
            idle(5);
            List<VideoRecordRange> clips = trimmer.getViewModel().getTimeline();
            assertEquals(3, clips.size());
            assertEquals(first, clips.get(0).sourceUri);
            assertEquals(5_000L, clips.get(0).durationMs);
            assertEquals(second, clips.get(1).sourceUri);
            assertEquals(6_000L, clips.get(1).durationMs);
            VideoRecordRange still = clips.get(2);
            assertEquals(image, still.imageSourceUri);
            assertEquals(3_000L, still.durationMs);
            assertTrue(new File(still.sourceUri.getPath()).length() > 0);
            assertEquals("slideshow", new File(still.sourceUri.getPath()).getParentFile().getName());
            // The import's loading screen is closed.
            assertNull(trimmer.getParentFragmentManager().findFragmentByTag("EditorLoadingScreen"));
        } finally {
            ValidLicence.clear();
        }
    }

    /** The camera's Gallery without the media permissions: the activity asks for them (R) and their grant opens the gallery. */
    @Test
    public void theMediaPermissionsGrantedForTheGalleryOpenIt() throws Exception {
        ValidLicence.grant();
        open(true);
    }

    /** A video row of the media store stand-in, its track given to the media framework. */
    public static Uri video(Application app, GalleryPickerTest.MediaStoreReplica store, long durationMs, long dateAdded) {
        ContentValues row = new ContentValues();
        row.put("bucket_display_name", "Camera");
        row.put("date_added", dateAdded);
        row.put("media_type", 3);
        row.put("mime_type", "video/mp4");
        row.put("duration", durationMs);
        row.put("width", 1920);
        row.put("height", 1080);
        Uri uri = Uri.withAppendedPath(MediaStoreGalleryLoader.videoUri,
                store.insert(MediaStoreGalleryLoader.filesUri, row).getLastPathSegment());
        MediaFormat track = MediaFormat.createVideoFormat("video/avc", 1920, 1080);
        track.setLong(MediaFormat.KEY_DURATION, durationMs * 1000);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, uri), track, new byte[16]);
        return uri;
    }

    /** The grid of the pager's page at position (Video, Image). */
    public static RecyclerView page(GalleryPagerFragment pager, int position) {
        return ((GalleryFragment) pager.getChildFragmentManager().findFragmentByTag("f" + position)).getBinding().contentContainer;
    }

    /** Lets the media load off the main thread and the clock pass the taps' throttle. */
    public static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    /**
     * Opened from the camera (no AI clipping asked), the albums panel waits out of sight above the media; the albums
     * button slides it in (Animations' show animator) and Back slides it out again, leaving the gallery open.
     */
    @Test
    public void theAlbumsPanelSlidesInAndBackSlidesItOut() throws Exception {
        ValidLicence.grant();
        GalleryPagerFragment pager = open();
        // The albums panel is added last to the content container.
        FrameLayout content = pager.getBinding().contentContainer;
        View albums = content.getChildAt(content.getChildCount() - 1);
        View button = pager.getBinding().albumsButton;
        float height = albums.getHeight();
        assertTrue(height > 0);
        assertEquals(View.INVISIBLE, albums.getVisibility());
        assertEquals(-height, albums.getTranslationY(), 0f);

        // The button lets a click through once the click throttle's interval has passed; the slide takes 250 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, albums.getVisibility());
        assertEquals(0f, albums.getTranslationY(), 0f);
        assertTrue(button.isClickable());

        pager.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.INVISIBLE, albums.getVisibility());
        assertEquals(-height, albums.getTranslationY(), 0f);
        assertTrue(button.isClickable());
        assertTrue(pager.isResumed());
    }
}
