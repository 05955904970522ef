package app.captions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.captions.CaptionFlagItem;
import app.captions.CaptionToggleItem;
import app.captions.EditorTool;
import app.captions.PlainItem;
import app.editor.effects.UndoRedoState;

import com.fenriro.sdk.veui.R;

import effects.CaptionEffect;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The V2 editor's text and its history, from the editor opened as the flow opens it (EditorV2Screen): the tool
 * bar's text tool opens the text input, its done button puts the text on the timeline at the playhead; the
 * timeline moves and resizes it; the text tools' edit and delete; undo and redo (EditHistory) over those edits; the
 * clips' volume from the edit tool's volume sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorV2EditingTest {

    @After
    public void close() {
        EditorV2Screen.close();
    }

    private static CaptionEffect addText(EditorV2Screen screen, String text) {
        screen.tool(EditorTool.TEXT);
        assertTrue(screen.viewModel.getViewState() instanceof EditTextState);
        screen.editor.getBinding().textInput.setText(text);
        EditorV2Screen.tap(screen.editor.getBinding().textEditButton);
        return screen.effects(CaptionEffect.class).get(0);
    }

    @Test
    public void aTextIsAddedMovedResizedEditedAndDeleted() throws Exception {
        EditorV2Screen screen = EditorV2Screen.open(30);

        CaptionEffect text = addText(screen, "Hello");
        assertEquals("Hello", text.style.text);
        assertEquals(0L, text.startMs);
        assertEquals(3000L, text.durationMs);
        assertEquals(EditorMode.ADD_TEXT, screen.viewModel.getViewState());

        // Dragged on the timeline to 500 ms, its end pulled in to 1300 ms.
        screen.timeline().removeEffect(CaptionEffect.copy(text, null, 500L, 800L, 0, null, 0L, null, null, 505));
        text = screen.effects(CaptionEffect.class).get(0);
        assertEquals(500L, text.startMs);
        assertEquals(800L, text.durationMs);

        // Selected, its edit action opens the input on its text; done puts the new text in its place.
        screen.timeline().selectEffect(text);
        EditorV2Screen.tapRow(screen.editor.getBinding().overlaysListView, CaptionFlagItem.class);
        assertEquals("Hello", screen.editor.getBinding().textInput.getText().toString());
        screen.editor.getBinding().textInput.setText("Bye");
        EditorV2Screen.tap(screen.editor.getBinding().textEditButton);
        text = screen.effects(CaptionEffect.class).get(0);
        assertEquals("Bye", text.style.text);
        assertEquals(500L, text.startMs);
        assertEquals(1, screen.effects(Object.class).size());

        screen.timeline().selectEffect(text);
        EditorV2Screen.tapRow(screen.editor.getBinding().overlaysListView, CaptionToggleItem.class);
        assertTrue(screen.effects(CaptionEffect.class).isEmpty());
    }

    @Test
    public void undoAndRedoStepThroughTheEdits() throws Exception {
        EditorV2Screen screen = EditorV2Screen.open(30);
        CaptionEffect text = addText(screen, "Hello");
        screen.timeline().removeEffect(CaptionEffect.copy(text, null, 500L, 800L, 0, null, 0L, null, null, 505));
        assertEquals(2, screen.viewModel.undoRedoStack.undoStack.size());

        // Undo takes back the move, then the text; redo brings them back in order.
        EditorV2Screen.tap(screen.editor.getBinding().overlaysContainer);
        assertEquals(0L, screen.effects(CaptionEffect.class).get(0).startMs);
        EditorV2Screen.tap(screen.editor.getBinding().overlaysContainer);
        assertTrue(screen.effects(CaptionEffect.class).isEmpty());
        assertEquals(new UndoRedoState(false, true), screen.viewModel.undoRedoState.getValue());

        EditorV2Screen.tap(screen.editor.getBinding().previewContainer);
        assertEquals(0L, screen.effects(CaptionEffect.class).get(0).startMs);
        EditorV2Screen.tap(screen.editor.getBinding().previewContainer);
        assertEquals(500L, screen.effects(CaptionEffect.class).get(0).startMs);
        assertEquals(new UndoRedoState(true, false), screen.viewModel.undoRedoState.getValue());
        assertTrue(screen.editor.getBinding().overlaysContainer.isEnabled());
    }

    @Test
    public void theClipsVolumeIsSetFromTheEditTool() throws Exception {
        EditorV2Screen screen = EditorV2Screen.open(30);
        screen.tool(EditorTool.EDIT);
        assertEquals(EditorMode.EDIT_VIDEO_RANGES, screen.viewModel.getViewState());
        EditorV2Screen.tapRow(screen.editor.getBinding().maskListView, PlainItem.class);
        EditVolumeBottomSheet sheet = (EditVolumeBottomSheet) screen.editor.getChildFragmentManager().findFragmentByTag("VEV2EditVolume");

        sheet.getBinding().seekBar.setProgress(40);
        EditorV2Screen.tap(sheet.requireView().findViewById(R.id.apply_button));
        assertEquals(0.4f, screen.viewModel.effectsController.getVideoVolume(), 0f);
        assertEquals(1, screen.viewModel.undoRedoStack.undoStack.size());

        EditorV2Screen.tap(screen.editor.getBinding().overlaysContainer);
        assertEquals(1f, screen.viewModel.effectsController.getVideoVolume(), 0f);
    }
}
