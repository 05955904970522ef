package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.util.Size;
import android.view.View;
import app.camera.config2.AppConfig;
import app.camera.config2.PassThroughStep;
import app.camera3.PipConfig;
import app.cancellation.CancelledException;
import app.core3.CameraMode;
import app.export2.ExportTask;
import app.export2.ExportTask2;
import app.session.IntentExtrasProvider;
import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;
import editor.model.ScreenMode;
import editor.model.VideoRangeList;
import editor.model.VideoRecordRange;
import effects.timed.EffectStacks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Stack;
import java.util.UUID;
import kotlin.jvm.JvmClassMappingKt;
import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;
import launcher.OpenWindows;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The export's ends as VideoCreationActivity handles them, on the activity the plug-in's camera
 * intent opens after the editor's module setup (the camera stops at the licence): the loading
 * screen's cancel stops the export session in flight, a finished export goes back to the caller, and
 * a failed one shows why.
 * The export itself runs behind the licence (ExportStartTest); here the session is taken as the
 * export takes it and the end states are posted where the export view model holds them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class ExportOutcomeTest {
    private VideoCreationActivity activity;


    @Before
    public void openTheEditor() {
        Application app = RuntimeEnvironment.getApplication();
        VideoEditorModule.c(app, null, null, false);
        ActivityController<VideoCreationActivity> controller = Robolectric.buildActivity(VideoCreationActivity.class,
                VideoCreationActivity.Q0.j(app, null, new PipConfig(false, Uri.EMPTY), ScreenMode.CAMERA, new Bundle()));
        try {
            controller.setup();
        } catch (Exception licenceRefused) {
            // The camera's effect player needs the licence; the activity and its view model stay.
        }
        activity = controller.get();
    }

    @After
    public void stopEditorModules() {
        OpenWindows.detachBlurs();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theLoadingScreensCancelStopsTheExportInFlight() {
        ExportTask exporter = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(ExportTask.class), null, null);
        ExportTask2 session = exporter.acquireSession();

        new IntentExtrasProvider(activity, 23).invoke();

        assertTrue(session.cancelled);
        assertEquals(new ExportStopped(ExportCancelAction.CANCEL), activity.L0.exportViewModel.previewState.getValue());
        // The export's next step ends it.
        assertThrows(CancelledException.class, session::checkCancelled);
    }

    @Test
    public void anExportCancelledBeforeItsWorkStartsFreesTheSessionForTheNext() {
        ExportTask exporter = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(ExportTask.class), null, null);
        ExportTask2 session = exporter.acquireSession();
        session.cancelled = true;
        VideoRecordRange clip = new VideoRecordRange(new ParcelUuid(UUID.randomUUID()), 1000L, 1f, Uri.EMPTY, "video/mp4", 0L,
                1000L, Rotation.ROTATION_0, Rotation.ROTATION_0, CameraMode.CAMERA, null, false, Uri.EMPTY, 1f, true, 0);
        ExportParams params = new ExportParams(PassThroughStep.INSTANCE, new AspectRatio(9 / 16.0),
                new EffectStacks(new Stack(), new Stack()), new VideoRangeList(Collections.singletonList(clip)), false,
                activity.getCacheDir(), "mp4", "out", 1f, Collections.emptyList(), Uri.EMPTY, null, new Size(720, 1280), false);

        assertThrows(CancelledException.class, () -> session.export(activity, null, exporter.renderer, exporter.effectsSource,
                "out", params, false, false, AppConfig.PERF_C3_MEDIUM));

        // Checked before the next acquire, which would wait forever on a held lock.
        assertFalse(session.lock.isLocked());
        assertFalse(session.cancelled);
        assertNotSame(session, exporter.acquireSession());
    }

    @Test
    public void aFinishedExportGoesBackToTheCaller() {
        ExportSuccess success = new ExportSuccess(new ArrayList<>(), Uri.EMPTY, Uri.EMPTY, new Bundle());
        activity.L0.exportViewModel.previewState.setValue(success);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(success, Shadows.shadowOf(activity).getResultIntent().getParcelableExtra("EXTRA_EXPORTED_SUCCESS"));
    }

    @Test
    public void aFailedExportShowsWhyAndTheScreenStays() {
        activity.L0.exportViewModel.previewState.setValue(new ExportError(ExportErrorType.CODEC_ERROR));
        ShadowLooper.idleMainLooper();

        ArrayList<View> shown = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(shown,
                activity.getString(ExportErrorType.CODEC_ERROR.getMessageResId()), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        assertFalse(activity.isFinishing());
    }
}
