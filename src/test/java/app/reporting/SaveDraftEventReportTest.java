package app.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import analytics.AnalyticsEventMapper;
import analytics.external.CaptionSegment;
import app.captions.ExportViewModel;
import com.google.android.gms.internal.mlkit_vision_face_bundled.J5_2;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Analytics: the editor's save-draft choice tracks its event, and the SDK's reporter (EventReporter, built on the
 * editor modules' AnalyticsEventMapper) sends it through the licence. Nothing in the tree builds the reporter or
 * registers it with the tracker's listeners (the collector that held it is missing), so the test registers it as
 * its owner would. The licence stand-in refuses, so the event stops at the licence check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class SaveDraftEventReportTest {
    private EventReporter reporter;

    private static <T> T koin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @Before
    public void registerTheReporter() {
        J5_2.c(RuntimeEnvironment.getApplication(), null, null, false);
        reporter = new EventReporter(koin(AnalyticsEventMapper.class));
        CaptionSegment.listeners.add(reporter);
    }

    @After
    public void stopEditorModules() {
        CaptionSegment.listeners.remove(reporter);
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theSaveDraftChoiceReportsItsEventUpToTheLicence() {
        ExportViewModel export = koin(ExportViewModel.class);
        List<Object> continued = new ArrayList<>();
        export.showExportDialog(new functions.Function0<Unit>() {
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        }, answer -> continued.add(answer));
        app.editor4.DialogState dialog = (app.editor4.DialogState) ((app.dialog.OneShot<?>) export.actionEvents.getValue()).take();
        assertEquals(app.core3.DialogType.SAVE, dialog.alertType);

        Exception refused = assertThrows(Exception.class, dialog.positiveBlock::invoke);

        assertTrue(refused.getMessage().startsWith("SDK License is unknown!"));
        assertTrue(ShadowLog.getLogsForTag("VideoEditorReporter").stream()
                .anyMatch(log -> log.msg.equals("Report event = SaveDraft(screen=editor_v2), value = {}")));
        assertTrue(continued.isEmpty());
    }
}
