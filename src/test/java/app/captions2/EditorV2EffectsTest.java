package app.captions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.captions.BlurDeleteItem;
import app.captions.EditorTool;
import app.effects.coroutine.DeleteVisualAction;

import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;
import com.fenriro.sdk.veui.R;

import effects.BlurEffect;
import effects.timed.VisualTimedEffectData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The V2 editor's effect tools, from the editor opened as the flow opens it (EditorV2Screen): an effect picked in the
 * visual effects sheet, and a pixelation from the pixelation tool's shape menu, each go on the timeline at the
 * playhead over the clip's range, and are removed with their delete action.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorV2EffectsTest {

    @After
    public void close() {
        EditorV2Screen.close();
    }

    @Test
    public void aVisualEffectIsAddedAndRemoved() throws Exception {
        EditorV2Screen screen = EditorV2Screen.open(30);
        screen.tool(EditorTool.VISUAL);
        EffectsBottomSheet sheet = (EffectsBottomSheet) screen.editor.getChildFragmentManager().findFragmentByTag("EffectsV2BottomSheet");
        RecyclerView effects = sheet.getBinding().d;

        // The first row is "none"; the second an effect: it plays at once, and the sheet's apply keeps it.
        EditorV2Screen.idle();
        EditorV2Screen.tap(effects.findViewHolderForAdapterPosition(1).itemView);
        EditorV2Screen.tap(sheet.requireView().findViewById(R.id.apply_button));
        VisualTimedEffectData effect = screen.effects(VisualTimedEffectData.class).get(0);
        assertTrue(effect.drawable instanceof BaseVisualEffectDrawable);
        assertEquals(0L, effect.getStartOnTimelineMs());
        assertEquals(3000L, effect.getEffectDurationMs());
        assertEquals(1, screen.viewModel.undoRedoStack.undoStack.size());
        assertTrue(screen.viewModel.getViewState() instanceof EditVisual);

        EditorV2Screen.tapRow(screen.editor.getBinding().listView, DeleteVisualAction.class);
        assertTrue(screen.effects(VisualTimedEffectData.class).isEmpty());
    }

    @Test
    public void aPixelationIsAddedAndRemoved() throws Exception {
        EditorV2Screen screen = EditorV2Screen.open(30);
        screen.tool(EditorTool.PIXELATION);
        screen.tapMenuRow(0);

        BlurEffect blur = screen.effects(BlurEffect.class).get(0);
        assertEquals(1, screen.effects(Object.class).size());
        assertEquals(0L, blur.getStartOnTimelineMs());
        assertEquals(3000L, blur.getEffectDurationMs());
        assertEquals(EditorMode.EDIT_PIXELATION, screen.viewModel.getViewState());
        assertEquals(1, screen.editor.getBinding().boardView.getChildCount());

        EditorV2Screen.tapRow(screen.editor.getBinding().optionsListView, BlurDeleteItem.class);
        assertTrue(screen.effects(BlurEffect.class).isEmpty());
        assertEquals(EditorMode.DEFAULT, screen.viewModel.getViewState());
    }
}
