package app.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import analytics.external.CaptionSegment;
import app.captions.EditorTool;
import app.captions2.EditorV2Screen;
import app.mediapicker.DraftsManager;

import androidx.fragment.app.DialogFragment;

import com.fenriro.sdk.veui.R;

import files.FileHelper;

import java.io.File;

import kotlin.jvm.JvmClassMappingKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Saving and leaving the V2 editor, opened as the flow opens it behind the licence (EditorV2Screen), after an edit:
 * its save button asks whether to save a draft (ExportViewModel's save dialog); "save" writes the draft and tracks
 * save_draft, which reaches the SDK's reporter (EventReporter, registered by the editor's module setup on the
 * listeners the tracker hands its events to) and goes through the licence. Its close button asks before the edits
 * are dropped; confirming releases the editor's session and leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveDraftEventReportTest {

    @After
    public void close() {
        EditorV2Screen.close();
    }

    private static EditorV2Screen editedEditor() throws Exception {
        EditorV2Screen screen = EditorV2Screen.open(30);
        screen.tool(EditorTool.TEXT);
        screen.editor.getBinding().textInput.setText("Hello");
        EditorV2Screen.tap(screen.editor.getBinding().textEditButton);
        EditorV2Screen.tap(screen.editor.getBinding().undoButton);
        return screen;
    }

    private static void confirm(EditorV2Screen screen) {
        DialogFragment dialog = (DialogFragment) screen.editor.getChildFragmentManager().findFragmentByTag("EditorAlertDialogFragment");
        EditorV2Screen.tap(dialog.requireDialog().findViewById(R.id.positiveButton));
    }

    @Test
    public void savingADraftWritesItAndReportsSaveDraft() throws Exception {
        EditorV2Screen screen = editedEditor();
        DraftsManager drafts = (DraftsManager) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(DraftsManager.class), null, null);

        EditorV2Screen.tap(screen.editor.getBinding().toolbarContainer.getRoot().findViewById(R.id.saveButton));
        confirm(screen);
        for (int i = 0; i < 10; i++) {
            EditorV2Screen.idle();
        }

        assertEquals(1, CaptionSegment.listeners.stream().filter(listener -> listener instanceof EventReporter).count());
        assertTrue(ShadowLog.getLogsForTag("VideoEditorReporter").stream()
                .anyMatch(log -> log.msg.equals("Report event = SaveDraft(screen=editor_v2), value = {}")));
        assertTrue(ShadowLog.getLogsForTag("FenriroLicense").stream().anyMatch(log -> log.msg.equals("Send event = save_draft, value = {}")));
        JSONArray available = new JSONObject(FileHelper.readText(drafts.sessionsFile)).getJSONArray("available");
        assertEquals(2, available.length());
        File[] saved = drafts.sessionsDir.listFiles(File::isDirectory);
        assertEquals(2, saved.length);
    }

    @Test
    public void leavingAsksFirstAndReleasesTheSession() throws Exception {
        EditorV2Screen screen = editedEditor();

        View close = screen.editor.getBinding().toolbarContainer.getRoot().findViewById(R.id.closeButton);
        EditorV2Screen.tap(close);
        assertTrue(screen.editor.getChildFragmentManager().findFragmentByTag("EditorAlertDialogFragment") != null);
        assertTrue(!screen.activity.isFinishing());

        confirm(screen);
        assertTrue(screen.activity.isFinishing());
        assertEquals(null, screen.viewModel.playerHelper.player);
        assertTrue(ShadowLog.getLogsForTag("VEV2VM").stream().anyMatch(log -> log.msg.equals("Release editor v2 session. Clear session = true")));
    }
}
