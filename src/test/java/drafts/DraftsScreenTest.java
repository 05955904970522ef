package drafts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelUuid;

import androidx.recyclerview.widget.RecyclerView;

import app.camera3.PipConfig;
import app.captions.ExportViewModel;
import app.core3.CameraMode;
import app.dialog.ActivityLauncher;
import app.dialog.IntentRequestEvent;
import app.dispatch6.EditorSession;
import app.dispatch6.SessionEditor;
import app.editor.EditorFragment;
import app.media2.Draft;
import app.editor.effects.ResultEvent;
import app.mediapicker.DraftsManager;
import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;
import editor.model.ScreenMode;
import editor.model.VideoRecordRange;
import files.FileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;
import java.util.function.Supplier;

import kotlin.jvm.JvmClassMappingKt;

import launcher.OpenWindows;
import launcher.ValidLicence;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.StringQualifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * The drafts screen behind the licence, opened by the DI's "draftsContentProvider" launcher (ScreenRouter 0) in the
 * editor's activity: the draft the editor saved (ExportViewModel.createDraft) is listed; its preview opens it, which
 * restores its session into the editor (the plug-in's settings ask for the V1 editor) with its clips and effects; the
 * remove button asks first and removes it from the list, the disk and sessions.json.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftsScreenTest {

    @After
    public void stop() {
        OpenWindows.detachBlurs();
        ValidLicence.clear();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    private static void idleUntil(Supplier<Boolean> done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.get(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.get());
    }

    private static DraftsFragment openDrafts(VideoCreationActivity activity) throws InterruptedException {
        ActivityLauncher drafts = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(ActivityLauncher.class),
                new StringQualifier("draftsContentProvider"), null);
        IntentRequestEvent event = (IntentRequestEvent) drafts.prepare(activity, new Bundle());
        drafts.launch(new WeakReference<>(activity), event.intent, picked -> null);
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("DraftsFragment") != null);
        return (DraftsFragment) activity.getSupportFragmentManager().findFragmentByTag("DraftsFragment");
    }

    private static RecyclerView.ViewHolder row(DraftsFragment screen, int count) throws InterruptedException {
        RecyclerView list = screen.getBinding().drafts;
        idleUntil(() -> list.getAdapter().getItemCount() == count && (count == 0 || list.findViewHolderForAdapterPosition(0) != null));
        return count == 0 ? null : list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void aSavedDraftIsListedOpenedIntoTheEditorAndRemoved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ValidLicence.grant();
        VideoEditorModule.c(app, null, null, false);
        File clip = new File(app.getCacheDir(), "clip.mp4");
        new FileOutputStream(clip).close();
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 640, 360);
        format.setLong(MediaFormat.KEY_DURATION, 3_000_000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.fromFile(clip)), format, new byte[16]);
        // Recreated from a saved state, the activity opens no entry screen.
        VideoCreationActivity activity = Robolectric.buildActivity(VideoCreationActivity.class,
                VideoCreationActivity.Q0.j(app, null, new PipConfig(false, Uri.EMPTY), ScreenMode.CAMERA, new Bundle()))
                .create(new Bundle()).start().resume().visible().get();
        // A new session on a 3 s clip (its draft made as the trimmer start makes it), edited with the "warm" colour
        // and saved as a draft (a copy of the session's folder).
        activity.L0.importVideos(new Uri[]{Uri.fromFile(clip)}, ScreenMode.GALLERY);
        SessionEditor session = (SessionEditor) get(EditorSession.class);
        session.saveEditorVideos(Collections.singletonList(new VideoRecordRange(new ParcelUuid(UUID.randomUUID()), 3000L, 1f,
                Uri.fromFile(clip), "video/mp4", 0L, 3000L, Rotation.ROTATION_0, Rotation.ROTATION_0, CameraMode.CAMERA,
                null, false, Uri.EMPTY, 1f, true, 0)));
        session.saveEditorEffects(new app.dispatch6.SerializableEditorEffects(new app.dispatch6.SerializableColorV1Effect("warm"),
                1f, 1f, new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
        System.out.println("DBG cur " + ((Draft) get(DraftsManager.class).currentDraft.getValue()).dir + " " + ((Draft) get(DraftsManager.class).currentDraft.getValue()).dir.exists() + " sf=" + session.timedEffectsFile());
        Draft saved = get(ExportViewModel.class).createDraft(new Bundle());
        DraftsManager manager = get(DraftsManager.class);

        // The drafts screen lists the saved draft.
        DraftsFragment screen = openDrafts(activity);
        RecyclerView.ViewHolder listed = row(screen, 1);
        assertEquals(saved.creationTimestampMs, ((Draft) listed.itemView.getTag()).creationTimestampMs);

        // Its preview opens it: the screens close and the editor is restored on the draft's clip, with its colour.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((DraftViewHolder) listed).binding.secondaryView.performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("EditorFragment") != null);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("DraftsFragment"));
        EditorFragment editor = (EditorFragment) activity.getSupportFragmentManager().findFragmentByTag("EditorFragment");
        ResultEvent args = editor.requireArguments().getParcelable("EXTRA_EDITOR_ARGS");
        assertEquals(Uri.fromFile(clip), ((VideoRecordRange) args.header.data.get(0)).sourceUri);
        Draft opened = (Draft) manager.currentDraft.getValue();
        assertEquals(saved.creationTimestampMs, opened.parent.creationTimestampMs);
        assertEquals("warm", session.loadEditorEffects().colorV1.title);

        // Back on the drafts screen, the remove button asks first; confirmed, the draft is gone (list, folder, sessions.json).
        activity.getSupportFragmentManager().popBackStackImmediate(null, 1);
        screen = openDrafts(activity);
        RecyclerView.ViewHolder again = row(screen, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((DraftViewHolder) again).binding.iconView.performClick();
        DraftsFragment shown = screen;
        idleUntil(() -> shown.getChildFragmentManager().findFragmentByTag("EditorAlertDialogFragment") != null);
        assertTrue(saved.dir.exists());
        ((androidx.fragment.app.DialogFragment) shown.getChildFragmentManager().findFragmentByTag("EditorAlertDialogFragment"))
                .requireDialog().findViewById(com.fenriro.sdk.veui.R.id.positiveButton).performClick();
        row(screen, 0);
        assertFalse(saved.dir.exists());
        // Only the draft being edited stays in sessions.json.
        assertEquals(1, new JSONObject(FileHelper.readText(manager.sessionsFile)).getJSONArray("available").length());
    }

    /** A draft whose session holds AI clipping themes is opened only under a licence with AI clipping. */
    @Test
    public void aDraftWithAiClippingThemesOpensOnlyUnderALicenceWithAiClipping() throws Exception {
        ValidLicence.grant("{\"veSdk\":{\"supportTemplates\":true}}");
        VideoEditorModule.c(RuntimeEnvironment.getApplication(), null, null, false);
        Draft draft = get(DraftsManager.class).addNewDraft();
        File sessionFile = new File(draft.dir, "session/session.txt");
        sessionFile.getParentFile().mkdirs();
        java.nio.file.Files.write(sessionFile.toPath(), "{\"autocutThemes\":{\"selected\":0,\"themes\":[]}}".getBytes());
        DraftsViewModel viewModel = get(DraftsViewModel.class);

        viewModel.setCurrentDraft(draft);
        assertEquals(EmptyState.INSTANCE, ((app.dialog.OneShot) viewModel.currentDraft.getValue()).take());
        ValidLicence.grant();
        viewModel.setCurrentDraft(draft);
        assertEquals(draft, ((Pick) ((app.dialog.OneShot) viewModel.currentDraft.getValue()).take()).draft);
    }
}
