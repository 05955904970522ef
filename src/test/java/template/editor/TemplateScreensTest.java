package template.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import app.binding.layouts.TimelineBinding;
import app.camera3.PipConfig;
import app.core3.EffectRequestType;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.data.templates.Template;
import com.google.android.gms.internal.mlkit_vision_face_bundled.J5_2;
import editor.model.ScreenMode;
import editor.model.TimedVideo;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * The template preview and the template editor in the editor's activity, opened as the templates list (behind its
 * licence) and the gallery's template import open them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class TemplateScreensTest {
    private final Template template = new Template("Summer", 15000L, "https://templates.invalid/summer.jpg",
            "https://templates.invalid/summer.mp4", "https://templates.invalid/summer.m4a", Arrays.asList(5000, 5000, 5000),
            Collections.emptyList());

    @After
    public void stopEditorModules() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static VideoCreationActivity editorActivity(Application app) {
        J5_2.c(app, null, null, false);
        // Recreated from a saved state, the activity opens no entry screen (the camera stops at the licence).
        return Robolectric.buildActivity(VideoCreationActivity.class,
                VideoCreationActivity.Q0.j(app, null, new PipConfig(false, Uri.EMPTY), ScreenMode.CAMERA, new Bundle()))
                .create(new Bundle()).start().resume().visible().get();
    }

    /** A picked template's preview (TemplateActionHandler's arguments and tag) shows the template and plays its video. */
    @Test
    public void thePreviewShowsThePickedTemplate() {
        VideoCreationActivity activity = editorActivity(RuntimeEnvironment.getApplication());
        TemplateEditorFragment preview = new TemplateEditorFragment();
        Bundle args = new Bundle();
        args.putParcelable("argTemplate", template);
        preview.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, preview, "TemplatePreviewFragment").commit();
        shadowOf(Looper.getMainLooper()).idle();

        TimelineBinding binding = preview.getBinding();
        assertEquals("Summer", binding.tvTitle.getText().toString());
        assertEquals("3", binding.tvNext.getText().toString());
        assertEquals("0:15.0", binding.tvLabel.getText().toString());
        assertEquals(Uri.parse(template.getVideoUrl()),
                preview.getPlayerViewModel().playerHolder.exoPlayer.player.getCurrentMediaItem().localConfiguration.uri);

        // "Use template": the DI's media picker is the system photo picker, which fills no template slots.
        binding.btnAction.performClick();
        assertNull(activity.pendingTemplate);
        assertTrue(ShadowLog.getLogsForTag("VideoCreationActivity").stream()
                .anyMatch(log -> log.msg.startsWith("Cannot open gallery for templates")));
    }

    /**
     * The gallery's template import (its result handed to the activity): the editor opens on the clips cut to the
     * template's slots. Its view model's effects manager takes the editors' AR effects (BeautyBackgroundEffectsViewModel)
     * and then the licensed effect list (EditorEffects), so the editor stops at the licence.
     */
    @Test
    public void aTemplateImportOpensTheEditorOnTheClipsCutToTheSlotsAndStopsAtTheLicence() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "clip.mp4");
        java.nio.file.Files.write(file.toPath(), new byte[1024]);
        Uri video = Uri.fromFile(file);
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 640, 360);
        format.setLong(MediaFormat.KEY_DURATION, 8_000_000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, video), format, new byte[16]);
        VideoCreationActivity activity = editorActivity(app);
        Bundle extras = new Bundle();
        extras.putParcelable("template", template);
        extras.putIntegerArrayList("templateSelectedDurations", new ArrayList<>(Collections.singletonList(5000)));

        activity.J(extras, EffectRequestType.TEMPLATE, Collections.singletonList(video));
        Throwable licence = null;
        String chain = "";
        try {
            for (int i = 0; i < 50 && activity.getSupportFragmentManager().findFragmentByTag("TemplateEditorFragment") == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (Exception stop) {
            for (licence = stop; licence.getCause() != null; licence = licence.getCause()) {
                chain += licence.getMessage() + "\n";
            }
        }
        assertTrue(chain, chain.contains("TemplateEffectsManager") && chain.contains("app.editor.effects.EditorEffects"));
        assertTrue(String.valueOf(licence), licence.getMessage().startsWith("SDK License is unknown!"));
        Bundle opened = activity.getSupportFragmentManager().findFragmentByTag("TemplateEditorFragment").requireArguments();
        assertEquals(template, opened.getParcelable("ARG_TEMPLATE"));
        List<TimedVideo> clips = opened.getParcelableArrayList("ARG_VIDEOS");
        assertEquals(1, clips.size());
        assertEquals(video, clips.get(0).video.sourceUri);
        assertEquals(5000L, clips.get(0).video.playToMs);
    }
}
