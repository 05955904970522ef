/*
 * Checks that a picked video reaches the gallery's full-screen preview player. The test writes a
 * real three-frame MP4 with the app's encoder and adds PreviewFragment to a host activity, with
 * PreviewArgs pointing at that file. It then resolves the same PreviewViewModel through Koin,
 * using the fragment's store and scope, so it reaches the fragment's player. The main looper is
 * idled until the player's state reaches 3, then the surface, duration, track count,
 * play-when-ready flag and repeat mode are asserted. After each test, the blurs are detached and
 * Koin is stopped, so no global instance carries over.
 */
package app.timeline2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.gallery.preview.PreviewArgs;
import app.gallery.preview.PreviewFragment;
import app.gallery.preview.PreviewViewModel;
import app.session4.CapturedFrame;
import app.session4.EncodingTelemetry;
import app.session4.FrameState;
import app.session4.JCodecEncoder;
import app.session4.ScreenContext;
import app.session4.ScreenInfo;
import app.session4.SmoothScrollAction;
import app.session4.TagMode;
import c3.E_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;
import java.io.File;
import java.util.Collections;
import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;
import launcher.OpenWindows;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import resolution.FixedResolution;

/**
 * The preview player (ExoPreviewVideoPlayer, the DI's "previewExoPlayer") as the gallery's full-screen preview
 * plays a picked video: PreviewFragment over an activity, with the preview arguments GalleryPagerFragment gives
 * it, on a real MP4 (three 64 x 48 frames, 100 ms apart, written with the app's JCodecEncoder).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class PreviewPlayerTest {

    @After
    public void stopEditorModules() {
        OpenWindows.detachBlurs();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void thePickedVideoIsLoadedIntoThePreviewPlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The editor module setup runs before the fragment exists, since the fragment's view model
        // is resolved later through Koin.
        VideoEditorModule.c(app, null, null, false);
        File video = new File(app.getFilesDir(), "picked/clip.mp4");
        writeVideo(video);

        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        PreviewFragment preview = new PreviewFragment();
        Bundle arguments = new Bundle();
        // The Size matches the 64 x 48 frames that writeVideo encodes.
        arguments.putParcelable("EXTRA_PREVIEW_ARGS", new PreviewArgs("PREVIEW_REQUEST_gallery", false, Uri.fromFile(video),
                new Size(64, 48), true, new Rect()));
        preview.setArguments(arguments);
        // commitNow attaches the fragment synchronously, so its view model store, scope and
        // binding can be read right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, preview, "PreviewFragment").commitNow();

        // The view model the fragment holds (same store, same scope), and its player.
        PreviewViewModel viewModel = (PreviewViewModel) GetViewModelKt.resolveViewModel(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(PreviewViewModel.class), preview.getViewModelStore(), null,
                preview.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(preview), null);
        E_2 player = viewModel.repository.exoPlayer;
        // This polls at most 100 times with a 50 ms sleep each, about 5 s in all. Each round idles
        // the main looper so posted callbacks run. If state 3 is never reached, the loop simply
        // ends and the assertion below fails.
        for (int i = 0; i < 100 && player.getPlaybackState() != 3; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The thumbnail loaded (or failed), the surface is shown and the player has read the clip.
        assertEquals(View.VISIBLE, preview.getBinding().surfaceView.getVisibility());
        assertEquals(3, player.getPlaybackState());
        // The three frames are stamped at 100, 200 and 300 ms, which gives a 300 ms duration.
        assertEquals(300, player.getDuration());
        // The clip written here yields a single track group.
        assertEquals(1, player.player.getCurrentTracks().getGroups().size());
        assertTrue(player.player.getPlayWhenReady());
        assertEquals(2, player.player.getRepeatMode());
    }

    private static void writeVideo(File video) {
        // The settings object is filled in and then copied through its constructor. It carries 64
        // x 48, a targetPosition of 10 and the output File.
        SmoothScrollAction config = new SmoothScrollAction();
        config.dx = 64;
        config.dy = 48;
        config.targetPosition = 10;
        config.interpolator = video;
        JCodecEncoder encoder = new JCodecEncoder(new SmoothScrollAction(config), new FixedResolution(64, 48), new EncodingTelemetry());
        encoder.prepare();
        ScreenContext screen = new ScreenContext(1, new ScreenInfo("Gallery", 0, false, false, false, false, TagMode.AUTO, 0L, true),
                Collections.emptyList(), 0L, null, 0L);
        // Frames i = 1..3 are solid blue, with presentation times of 100 · i ms.
        for (int i = 1; i <= 3; i++) {
            Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.BLUE);
            encoder.encodeFrame(new CapturedFrame(i, frame, 0, 0, 0L, 0L, 100L * i, screen,
                    FrameState.READY_FOR_ENCODING, "pixelcopy", 0L, null, null));
        }
        // The encoder is stopped after the last frame and before the fragment reads the file.
        encoder.stop();
    }
}
