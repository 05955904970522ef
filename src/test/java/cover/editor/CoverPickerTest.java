package cover.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import app.camera3.PipConfig;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.google.android.gms.internal.mlkit_vision_face_bundled.J5_2;
import editor.model.ScreenMode;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The cover picker (ExtendedCoverFragment with its view model as DefinitionFactory 120 builds it). Nothing in the
 * build opens it; its buttons hand their results to VideoCreationActivity, so the test shows it there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class CoverPickerTest {

    @After
    public void stopEditorModules() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The upload button asks the system for a picture; the test answers with the file. */
    private static void pick(VideoCreationActivity activity, ExtendedCoverFragment cover, File file) {
        // The buttons let a click through once the click throttle's interval has passed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        cover.getBinding().uploadButton.performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture picked from the gallery is checked, copied to the cache and shown as the cover; saving closes the screen. */
    @Test
    public void aPictureFromTheGalleryBecomesTheCover() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        J5_2.c(app, null, null, false);
        // Recreated from a saved state, the activity opens no entry screen (the camera stops at the licence).
        VideoCreationActivity activity = Robolectric.buildActivity(VideoCreationActivity.class,
                VideoCreationActivity.Q0.j(app, null, new PipConfig(false, Uri.EMPTY), ScreenMode.CAMERA, new Bundle()))
                .create(new Bundle()).start().resume().visible().get();
        ExtendedCoverFragment cover = new ExtendedCoverFragment();
        cover.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cover, "cover").addToBackStack("cover").commit();
        shadowOf(Looper.getMainLooper()).idle();

        // The video's frames, as the thumbnail loader hands them to the view model (its listener), reach the frame picker.
        Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        cover.getViewModel().b(Collections.singletonMap(0L, Collections.singletonList(frame)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(frame), cover.getBinding().thumbnailPicker.getFrames());

        // A picked file that is no picture is refused: the cover stays unset.
        File notes = new File(app.getFilesDir(), "notes.txt");
        Files.write(notes.toPath(), "not a picture".getBytes());
        pick(activity, cover, notes);
        assertEquals(Uri.EMPTY, ((CoverData) cover.getViewModel().coverLive.d()).uri);

        File picture = new File(app.getFilesDir(), "picked.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        pick(activity, cover, picture);
        CoverData chosen = (CoverData) cover.getViewModel().coverLive.d();
        assertTrue(chosen.isFromGallery);
        File copy = new File(chosen.uri.getPath());
        assertEquals(app.getCacheDir(), copy.getParentFile());
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(copy.toPath())));

        // Saving hands the cover to the activity (for the pending export, which the licensed editor prepares) and goes back.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        cover.getBinding().saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
