package app.prirenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.clipping.ClippingState;
import ai.clipping2.PrireNixFragment;
import android.app.Application;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.camera3.PipConfig;
import app.core3.EffectRequestType;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;
import editor.model.ScreenMode;
import editor.model.VideoRecordRange;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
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
import org.robolectric.shadows.util.DataSource;

/**
 * AI clipping behind the licence: the clips picked in the gallery for AI clipping open the clipping screen, whose
 * themes come from the clipping module (the native theme generator's plain stand-in: the opening two seconds
 * of each clip); the theme chosen in its list is applied, and "next" prepares the export of its pieces of the clips
 * and opens the cover screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeClipsTest {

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

    /** The picked videos (6 s and 8 s) handed over for AI clipping, in videos; the activity with the clipping screen open. */
    private static VideoCreationActivity openClipping(List<Uri> videos) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 2; i++) {
            File file = new File(app.getCacheDir(), "video" + i + ".mp4");
            Files.write(file.toPath(), new byte[64]);
            MediaFormat format = MediaFormat.createVideoFormat("video/avc", 640, 360);
            format.setLong(MediaFormat.KEY_DURATION, (6000 + 2000 * i) * 1000L);
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.fromFile(file)), format, new byte[16]);
            videos.add(Uri.fromFile(file));
        }
        ValidLicence.grant();
        VideoEditorModule.c(app, null, null, false);
        // Recreated from a saved state, the activity opens no entry screen.
        VideoCreationActivity activity = Robolectric.buildActivity(VideoCreationActivity.class,
                VideoCreationActivity.Q0.j(app, null, new PipConfig(false, Uri.EMPTY), ScreenMode.CAMERA, new Bundle()))
                .create(new Bundle()).start().resume().visible().get();

        // The gallery hands its picks over for AI clipping (GalleryPagerFragment.onNextButtonClick; it offers AI clipping
        // only once the app configures its music provider, "autoCutConfigured", which this app's modules leave off).
        activity.onGalleryResult(Bundle.EMPTY, EffectRequestType.AI_CLIPPING, videos);

        // The clipping screen opens on the picks, and the clipping module's theme is offered.
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("PrireNixFragment") != null);
        return activity;
    }

    @Test
    public void aThemeOfThePickedClipsIsChosenAndPlayed() throws Exception {
        List<Uri> videos = new ArrayList<>();
        VideoCreationActivity activity = openClipping(videos);
        PrireNixFragment clipping = (PrireNixFragment) activity.getSupportFragmentManager().findFragmentByTag("PrireNixFragment");
        RecyclerView themes = clipping.getBinding().rvCustomer;
        idleUntil(() -> themes.getAdapter().getItemCount() == 1 && themes.findViewHolderForAdapterPosition(0) != null);

        // Chosen, the theme is applied: the opening two seconds of each clip, in the picks' order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        themes.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> ((ClippingState) clipping.getViewModel().musicManager.state.getValue()).selectedTheme != null);
        List<VideoRecordRange> pieces = ((ClippingState) clipping.getViewModel().musicManager.state.getValue()).selectedTheme.videos;
        assertEquals(2, pieces.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(videos.get(i), pieces.get(i).sourceUri);
            assertEquals(0L, pieces.get(i).playFromMs);
            assertEquals(1999L, pieces.get(i).playToMs, 1);
        }

        // "Next" prepares the export of those pieces, and the cover screen opens for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        clipping.getBinding().nextButton.performClick();
        // Asked whether to save it as a draft too, the answer is no.
        idleUntil(() -> clipping.getChildFragmentManager().findFragmentByTag("EditorAlertDialogFragment") != null);
        ((androidx.fragment.app.DialogFragment) clipping.getChildFragmentManager().findFragmentByTag("EditorAlertDialogFragment"))
                .requireDialog().findViewById(com.fenriro.sdk.veui.R.id.negativeButton).performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ExtendedCoverFragment") != null);
        assertEquals(pieces, activity.L0.mediaHolder.source.videoRanges.data);
    }

    @Test
    public void theClippingScreensViewMadeAgainKeepsThePickedClipsOnce() throws Exception {
        VideoCreationActivity activity = openClipping(new ArrayList<>());
        PrireNixFragment clipping = (PrireNixFragment) activity.getSupportFragmentManager().findFragmentByTag("PrireNixFragment");
        activity.getSupportFragmentManager().beginTransaction().detach(clipping).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(clipping).commitNow();
        assertEquals(2, clipping.getViewModel().getVideos().size());
    }
}
