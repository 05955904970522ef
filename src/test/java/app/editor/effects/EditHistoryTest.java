package app.editor.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.trimmer.VideoTrimmerStartTest;

import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;

import functions.Callback;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The editor's undo/redo history, the one the editor modules (VideoEditorModule.c) share between the editor V2 view
 * model and the captions controller (both behind the licence, so the history is taken from Koin itself).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class EditHistoryTest {

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static HistoryEntry edit() {
        Callback<Object> action = snapshot -> null;
        return new HistoryEntry(new Snapshot(null, null, null, null, null, null, null, null, null, new ArrayList(), null, 2559), action, action);
    }

    @Test
    public void editsAreKeptUpToElevenAndAnEditAfterAnUndoDropsTheRedoBranch() {
        VideoEditorModule.c(RuntimeEnvironment.getApplication(), null, null, false);
        EditHistory history = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(EditHistory.class), null, null);
        assertSame(history, GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(EditHistory.class), null, null));

        // Past eleven, the oldest edits go and the newest stay (compared by identity: the entries are equal()).
        List<HistoryEntry> pushed = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            pushed.add(edit());
            history.pushEntry(pushed.get(i));
        }
        assertEquals(11, history.undoStack.size());
        assertSame(pushed.get(4), history.undoStack.firstElement());
        assertSame(pushed.get(13), history.undoStack.get(9));
        assertSame(pushed.get(14), history.undoStack.peek());
        assertTrue(history.describe(), history.describe().startsWith("\n Undo actions count = 11"));

        // The editor's undo moves the top entry to the redo stack and marks the history as undoing.
        history.isUndoing = true;
        history.redoStack.push(history.undoStack.pop());
        HistoryEntry branch = edit();
        history.pushEntry(branch);
        assertTrue(history.redoStack.isEmpty());
        assertEquals(false, history.isUndoing);
        assertSame(branch, history.undoStack.peek());
        // Without an undo before it, a new edit leaves the redo stack alone.
        history.redoStack.push(edit());
        history.pushEntry(edit());
        assertEquals(1, history.redoStack.size());
    }
}
