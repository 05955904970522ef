package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelUuid;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import app.camera3.PipConfig;
import app.core3.CameraMode;
import app.dialog.OneShot;
import app.dispatch6.EditorSession;
import app.dispatch6.SessionEditor;
import app.effects.coroutine.PlayState;
import app.binding.layouts.EditorActionsBinding;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.core.effects.CheckableArEffect;
import com.fenriro.sdk.core.effects.Effect;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;
import com.fenriro.sdk.veui.ui.widget.TimeLineEditorView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.J5_2;

import editor.model.ScreenMode;
import editor.model.VideoRangeList;
import editor.model.VideoRecordRange;
import effects.timed.SpeedTimedEffect;
import effects.timed.TimedEffect;
import effects.timed.VisualTimedEffectData;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.UUID;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import launcher.ValidLicence;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The V1 editor's jobs behind the licence (ValidLicence.grant()), from the editor as the program opens it: a saved
 * session restored by VideoCreationActivity (the restore dialog's confirm, MultiActionTask 2) puts EditorFragment in
 * front when the caller does not ask for V2. Its overlay's controls hand their taps to the first-commit handlers
 * (OverlayClickHandler, EditorOverlayClickListener, the timeline's seek bar to the editor's presenter).
 */
@RunWith(RobolectricTestRunner.class)
public class EditorStartTest {
    private ActivityController<VideoCreationActivity> controller;
    private VideoCreationActivity activity;
    private EditorFragment editor;
    private EditorViewModel viewModel;
    private EditorOverlayView overlay;
    private Uri clip;

    @Before
    public void openTheRestoredEditor() throws Exception {
        ValidLicence.grant();
        Application app = RuntimeEnvironment.getApplication();
        J5_2.c(app, null, null, false);
        SessionEditor session = (SessionEditor) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(EditorSession.class), null, null);
        File video = new File(app.getCacheDir(), "clip.mp4");
        new FileOutputStream(video).close();
        clip = Uri.fromFile(video);
        session.saveEntryPoint(ScreenMode.GALLERY);
        session.saveEditorVideos(Collections.singletonList(new VideoRecordRange(new ParcelUuid(UUID.randomUUID()), 2000L, 1f,
                clip, "video/mp4", 0L, 2000L, Rotation.ROTATION_0, Rotation.ROTATION_0, CameraMode.CAMERA,
                null, false, Uri.EMPTY, 1f, true, 0)));
        controller = Robolectric.buildActivity(VideoCreationActivity.class,
                VideoCreationActivity.Q0.j(app, null, new PipConfig(false, Uri.EMPTY), ScreenMode.GALLERY, new Bundle()));
        activity = controller.setup().get();
        for (int i = 0; i < 50 && activity.y0 == null; i++) {
            Thread.sleep(100);
            idle();
        }
        ((Function0<?>) activity.y0).invoke();
        idle();
        editor = (EditorFragment) activity.getSupportFragmentManager().findFragmentByTag("EditorFragment");
        viewModel = editor.getViewModel();
        overlay = editor.getBinding().editorOverlay;
    }

    @After
    public void closeTheEditor() {
        controller.pause().stop().destroy();
        ValidLicence.clear();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void playPauseAndSeekDriveThePlayer() throws Exception {
        // The restored clip is in front, its player prepared on the clip's length.
        assertSame(editor, activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
        assertEquals(Integer.valueOf(2000), viewModel.videoDurationMs.d());
        assertEquals("0:02", overlay.L.durationText.getText().toString());

        overlay.L.playIcon.performClick();
        idle();
        assertEquals(Boolean.TRUE, viewModel.isPlaying.getValue());
        assertEquals(PlayState.PLAYING, viewModel.playState.getValue());
        awaitPlayerPlaying(true);

        // A drag of the timeline's seek bar pauses, moves the playhead and plays on when let go.
        SeekBar seekBar = (SeekBar) overlay.L.timelineView.getBinding().seekBar;
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(seekBar);
        idle();
        assertEquals(Boolean.FALSE, viewModel.isPlaying.getValue());
        drag.onProgressChanged(seekBar, 1500, true);
        idle();
        assertEquals(1500, viewModel.playbackPositionMs.getValue());
        assertEquals("0:01", overlay.L.timeText.getText().toString());
        drag.onStopTrackingTouch(seekBar);
        idle();
        assertEquals(Boolean.TRUE, viewModel.isPlaying.getValue());

        // The playback controls' pause, then the play control again.
        overlay.L.playbackController.binding.secondButton.performClick();
        idle();
        assertEquals(PlayState.PAUSED, viewModel.playState.getValue());
        awaitPlayerPlaying(false);
        overlay.L.playIcon.performClick();
        idle();
        assertEquals(Boolean.TRUE, viewModel.isPlaying.getValue());
    }

    @Test
    public void effectPanelsApplyToTheSessionAndUndoTakesTheLatestOff() throws Exception {
        EditorActionsBinding actions = overlay.L.actionsView.getBinding();

        // Visual effects: the panel lists the licensed effects; holding one applies it from the playhead.
        click(actions.visualFxIcon);
        assertEquals(102, overlay.a);
        Effect visual = hold(0);
        assertEquals(2001, visual.getTypeId());
        TimedEffect applied = (TimedEffect) viewModel.effectsManager.effectStacks.visualStack.peek();
        assertTrue(applied instanceof VisualTimedEffectData);
        assertEquals(0, applied.startTotal);
        assertEquals(2000, applied.endTotal);
        assertEquals(Boolean.TRUE, viewModel.canUndo.getValue());

        // Time effects: the same on the time panel.
        click(overlay.L.closeButton);
        click(actions.speedIcon);
        assertEquals(103, overlay.a);
        assertEquals(2002, hold(0).getTypeId());
        assertEquals(1, viewModel.effectsManager.effectStacks.speedStack.size());
        assertTrue(viewModel.effectsManager.effectStacks.speedStack.peek() instanceof SpeedTimedEffect);

        // Colour effects: the panel opens; a checked colour (the colour list's tap) applies to the session.
        click(overlay.L.closeButton);
        click(actions.effectsIcon);
        assertEquals(101, overlay.a);
        ArEffect colour = new ArEffect(7, "Bleach", "file:///luts/bleach.png", null, null, false, 1000, "");
        overlay.colorEffectsView.onEffectChecked.invoke(new CheckableArEffect(colour, false, true, false));
        idle();
        assertSame(colour, viewModel.colorEffect.getValue());

        // Undo takes the latest effect of the history (the visual one) off the session and the player.
        click(overlay.L.effectsTitle);
        assertTrue(viewModel.effectsManager.effectStacks.visualStack.isEmpty());
        assertEquals(1, viewModel.effectsManager.effectStacks.speedStack.size());
        assertEquals(Boolean.FALSE, viewModel.canUndo.getValue());
    }

    @Test
    public void theSeekBarSetsWhereTheNextEffectStartsAndTheBoardClearsTheSelection() throws Exception {
        SeekBar seekBar = (SeekBar) overlay.L.timelineView.getBinding().seekBar;
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(seekBar);
        drag.onProgressChanged(seekBar, 800, true);
        drag.onStopTrackingTouch(seekBar);
        idle();
        assertEquals(800, viewModel.playbackPositionMs.getValue());

        click(overlay.L.actionsView.getBinding().visualFxIcon);
        hold(1);
        TimedEffect applied = (TimedEffect) viewModel.effectsManager.effectStacks.visualStack.peek();
        assertEquals(800, applied.startTotal);
        assertEquals(applied.getDrawableUuid(), viewModel.selectedEffectUuid.getValue());

        // A tap on the board away from its effects clears the selected effect.
        viewModel.selectedEffect.l(applied);
        View board = overlay.L.boardView;
        float x = board.getWidth() / 2f;
        float y = board.getHeight() / 2f;
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        assertEquals(null, viewModel.selectedEffect.getValue());
    }

    @Test
    public void nextAsksForTheExportOfTheEditorsClips() {
        overlay.L.playIcon.performClick();
        idle();
        click(overlay.L.rightImage);
        assertEquals(Boolean.FALSE, viewModel.isPlaying.getValue());
        OneShot<?> request = (OneShot<?>) viewModel.exportEvent.getValue();
        assertNotNull(request);
        VideoRangeList ranges = (VideoRangeList) request.value;
        assertEquals(clip, ranges.data.get(0).sourceUri);
        // The activity takes the request: the export's loading screen shows (the export itself is the export's job).
        assertTrue(activity.getSessionState() instanceof app.session.ExportVideoProgress);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("EditorLoadingScreen"));
    }

    /** Holds the panel's effect at index as a user does: pressed until its animation ends, then let go. */
    private Effect hold(int index) throws InterruptedException {
        // The panel's list is diffed off the main thread before it shows.
        int typeId = overlay.a == 103 ? 2002 : 2001;
        for (int i = 0; i < 50 && (overlay.L.effectsList.getChildCount() == 0
                || ((com.fenriro.sdk.veui.ui.widget.ActionableEffectView) overlay.L.effectsList.getChildAt(0)).effect.getTypeId() != typeId); i++) {
            Thread.sleep(50);
            idle();
        }
        View item = overlay.L.effectsList.getChildAt(index);
        Effect effect = ((com.fenriro.sdk.veui.ui.widget.ActionableEffectView) item).effect;
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        return effect;
    }

    private void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    private void awaitPlayerPlaying(boolean playing) throws InterruptedException {
        for (int i = 0; i < 50 && viewModel.player.playerThread.exoPlayer.autoSeek != playing; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(playing, viewModel.player.playerThread.exoPlayer.autoSeek);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
