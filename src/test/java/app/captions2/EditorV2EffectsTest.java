package app.captions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.captions.BlurDeleteItem;
import app.captions.EnabledTimelineSegment;
import app.captions.EditorTool;
import app.effects.coroutine.DeleteVisualAction;
import app.timeline.TimelinePointersView;

import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;
import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;

import effects.BlurEffect;
import effects.CaptionEffect;
import effects.DrawEffect;
import effects.timed.VisualTimedEffectData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import viewport.Viewport;

/**
 * The V2 editor's effect tools, from the editor opened as the flow opens it (EditorV2Screen): an effect picked in the
 * visual effects sheet, a pixelation from the pixelation tool's shape menu and a drawing made in the draw sheet each
 * go on the timeline at the playhead over the clip's range, and are removed with their delete action. An effect's row
 * on the timeline is tapped to select it, and its end dragged to change its length.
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
    public void effectsAddedAfterASeekStartAtThePlayhead() throws Exception {
        EditorV2Screen screen = EditorV2Screen.open(30);
        // A drag on the timeline to 2 s; the player, seeked there, reports the frame it draws.
        screen.dragTimeline(64);
        EditorV2Screen.settle();
        assertEquals(2000L, screen.viewModel.playbackPosition);
        assertEquals(Long.valueOf(2000L), screen.viewModel.playerHelper.seekFlow.getValue());

        // A text, from the player's position, over the rest of the clip.
        screen.tool(EditorTool.TEXT);
        screen.editor.getBinding().textInput.setText("Here");
        EditorV2Screen.tap(screen.editor.getBinding().textEditButton);
        CaptionEffect text = screen.effects(CaptionEffect.class).get(0);
        assertEquals(2000L, text.startMs);
        assertEquals(1000L, text.durationMs);

        // A tap beside the timeline's rows, then a visual effect from the effects sheet.
        screen.timeline().stop();
        screen.tool(EditorTool.VISUAL);
        EffectsBottomSheet sheet = (EffectsBottomSheet) screen.editor.getChildFragmentManager().findFragmentByTag("EffectsV2BottomSheet");
        EditorV2Screen.idle();
        EditorV2Screen.tap(sheet.getBinding().d.findViewHolderForAdapterPosition(1).itemView);
        EditorV2Screen.tap(sheet.requireView().findViewById(R.id.apply_button));
        VisualTimedEffectData effect = screen.effects(VisualTimedEffectData.class).get(0);
        assertEquals(2000L, effect.getStartOnTimelineMs());
        assertEquals(1000L, effect.getEffectDurationMs());
    }

    @Test
    public void aTextsRowIsTappedToSelectItAndItsEndDraggedToShortenIt() throws Exception {
        EditorV2Screen screen = EditorV2Screen.open(30);
        screen.tool(EditorTool.TEXT);
        screen.editor.getBinding().textInput.setText("Here");
        EditorV2Screen.tap(screen.editor.getBinding().textEditButton);
        // A tap beside the timeline's rows, then a pixelation: the selected effect.
        screen.timeline().stop();
        screen.tool(EditorTool.PIXELATION);
        screen.tapMenuRow(0);
        CaptionEffect text = screen.effects(CaptionEffect.class).get(0);
        TimelineEffectsContainerView rows = screen.editor.getBinding().timelineBoardContainer.getBinding().timelineEffectContainerView;
        TimelinePointersView row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text.equals(TimelineEffectsContainerView.f(rows.getChildAt(i)))) {
                row = (TimelinePointersView) rows.getChildAt(i);
            }
        }

        EditorV2Screen.tap(row);
        assertEquals(text.getUuid(), screen.viewModel.getSelectedEffect().getUuid());
        assertEquals(screen.viewModel.viewStateFor(text), screen.viewModel.getViewState());
        assertEquals(View.VISIBLE, row.ivRight.getVisibility());

        // Its end handle dragged to the left by a second at the timeline's scale (pixels a millisecond).
        int[] at = new int[2];
        row.ivRight.getLocationOnScreen(at);
        float x = at[0] + row.ivRight.getWidth() / 2f;
        float y = at[1] + row.ivRight.getHeight() / 2f;
        float dx = Math.round(1000 * rows.Q);
        View window = screen.activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        EditorV2Screen.idle();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x - dx, y, 0));
        // The row takes its new length at the next layout.
        EditorV2Screen.settle();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x - dx, y, 0));
        EditorV2Screen.idle();
        CaptionEffect shorter = screen.effects(CaptionEffect.class).get(0);
        assertEquals(0L, shorter.startMs);
        assertEquals(2000, shorter.durationMs, 1 / rows.Q);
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
        // The board's delete icon and the pixelation's view.
        assertEquals(2, screen.editor.getBinding().boardView.getChildCount());

        EditorV2Screen.tapRow(screen.editor.getBinding().optionsListView, BlurDeleteItem.class);
        assertTrue(screen.effects(BlurEffect.class).isEmpty());
        assertEquals(EditorMode.DEFAULT, screen.viewModel.getViewState());
    }

    @Test
    public void aDrawingIsAddedAndRemoved() throws Exception {
        EditorV2Screen screen = EditorV2Screen.open(30);
        screen.tool(EditorTool.DRAW);
        DrawBottomSheet sheet = (DrawBottomSheet) screen.editor.getChildFragmentManager().findFragmentByTag("DrawV2BottomSheet");

        // A stroke on the drawing view, then the sheet's done action.
        View canvas = screen.editor.getBinding().drawView;
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 90, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 140, 0));
        EditorV2Screen.tap(sheet.requireView().findViewById(R.id.btn_cancel));

        DrawEffect drawing = screen.effects(DrawEffect.class).get(0);
        assertEquals(0L, drawing.getStartOnTimelineMs());
        assertEquals(3000L, drawing.getEffectDurationMs());
        assertTrue(drawing.bitmap.getWidth() > 0);
        assertEquals(AddDraw.INSTANCE, screen.viewModel.getViewState());

        EditorV2Screen.tapRow(screen.editor.getBinding().colorListView, EnabledTimelineSegment.class);
        assertTrue(screen.effects(DrawEffect.class).isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDrawingOfTwoStrokesKeepsBothInItsPicture() throws Exception {
        EditorV2Screen screen = EditorV2Screen.open(30);
        screen.tool(EditorTool.DRAW);
        DrawBottomSheet sheet = (DrawBottomSheet) screen.editor.getChildFragmentManager().findFragmentByTag("DrawV2BottomSheet");

        // Two slanting strokes, 100 px apart, then the sheet's done action.
        View canvas = screen.editor.getBinding().drawView;
        long t = SystemClock.uptimeMillis();
        for (int y : new int[] {50, 150}) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 150, y + 10, 0));
        }
        EditorV2Screen.tap(sheet.requireView().findViewById(R.id.btn_cancel));

        // The picture starts half a brush above the first stroke; its middle column crosses both strokes.
        Bitmap picture = screen.effects(DrawEffect.class).get(0).bitmap;
        int top = Math.round(screen.editor.getBinding().drawView.m / 2);
        assertNotEquals(0, Color.alpha(picture.getPixel(picture.getWidth() / 2, top + 5)));
        assertNotEquals(0, Color.alpha(picture.getPixel(picture.getWidth() / 2, top + 105)));
    }

    @Test
    public void aDrawingOnTheBoardIsStoredFromTheVideosTopLeftCorner() throws Exception {
        EditorV2Screen screen = EditorV2Screen.open(30);
        // A video shown 20 px from the board's left and 100 px from its top; a drawing 10 px into it both ways.
        ObjectEffectCoordinatesParams at = screen.editor.getBinding().boardView.calculateNewCoordinatesParams(
                new Viewport(20, 100, 360, 202), 50, 40, 30f, 110f, 1f, 0f, true, 1f);
        assertEquals(10f, at.getX(), 0.01f);
        assertEquals(10f, at.getY(), 0.01f);
    }
}
