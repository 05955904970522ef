package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelUuid;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import app.camera3.PipConfig;
import app.captions3.TimelineEditorFragment;
import app.core3.CameraMode;
import app.dialog.OneShot;
import app.dispatch6.EditorSession;
import app.dispatch6.SessionEditor;
import app.dispatch8.CloudEffectsRepository;
import app.effects.coroutine.PlayState;
import app.effects.store.EffectRepository;
import app.binding.layouts.EditorActionsBinding;
import app.editor.effects.TimelineActionButton;
import app.editor.text.TextEditorFragment;
import app.video.export.ImageFileWriter;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.core.effects.CheckableArEffect;
import com.fenriro.sdk.core.effects.Effect;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.databinding.FragmentEditorTextBinding;
import com.fenriro.sdk.veui.ui.widget.ActionableEffectView;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;
import com.fenriro.sdk.veui.ui.widget.ThumbnailsView;
import com.fenriro.sdk.veui.ui.widget.TimeLineEditorView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;

import editor.ObjectEditorOptionFour;
import editor.ObjectEditorOptionThree;
import editor.ObjectEditorOptionTwo;
import editor.model.ScreenMode;
import editor.model.VideoRangeList;
import editor.model.VideoRecordRange;
import effects.BlurEffect;
import effects.CaptionEffect;
import effects.timed.SpeedTimedEffect;
import effects.timed.TimedEffect;
import effects.timed.VisualTimedEffectData;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import launcher.ValidLicence;

import media.AudioTrack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The V1 editor's jobs behind the licence (ValidLicence.grant()), from the editor as the program opens it: a saved
 * session restored by VideoCreationActivity (the restore dialog's confirm, MultiActionTask 2) puts EditorFragment in
 * front when the caller does not ask for V2. Its overlay's controls hand their taps to the first-commit handlers
 * (OverlayClickHandler, EditorOverlayClickListener, the timeline's seek bar to the editor's presenter); each tool shows
 * its own panel, and a control is pressed only while it shows.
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
        VideoEditorModule.c(app, null, null, false);
        SessionEditor session = (SessionEditor) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(EditorSession.class), null, null);
        File video = new File(app.getCacheDir(), "clip.mp4");
        new FileOutputStream(video).close();
        clip = Uri.fromFile(video);
        // The device's frame source: the clip's frames are red for its first second, then blue.
        Bitmap red = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Bitmap blue = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        for (long ms = 0; ms <= 2000; ms++) {
            ShadowMediaMetadataRetriever.addFrame(video.getCanonicalPath(), ms * 1000, ms < 1000 ? red : blue);
        }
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
    public void theTimelineStripShowsTheClipsFramesFirstToLast() throws Exception {
        // The strip's size started the editor's thumbnail collector; its thumbnails are what the strip draws.
        ThumbnailsView strip = (ThumbnailsView) overlay.L.timelineView.getBinding().thumbnails;
        for (int i = 0; i < 100 && (strip.getThumbs().isEmpty() || strip.getThumbs().contains(null)); i++) {
            Thread.sleep(30);
            idle();
        }
        List<Bitmap> thumbs = (List<Bitmap>) (List) strip.getThumbs();
        assertTrue(thumbs.size() > 2);
        assertEquals(Color.RED, thumbs.get(0).getPixel(0, 0));
        assertEquals(Color.BLUE, thumbs.get(thumbs.size() - 1).getPixel(0, 0));
    }

    @Test
    public void atOpeningNoToolPanelShowsAndEachToolShowsItsOwn() throws Exception {
        assertOnlyPanel(null);

        // The visual effects tool shows the effects panel with its list; closing the tool hides it.
        click(overlay.L.actionsView.getBinding().visualFxIcon);
        assertOnlyPanel(overlay.L.settingsContainer);
        assertTrue(overlay.L.effectsList.isShown());
        click(overlay.L.closeButton);
        assertOnlyPanel(null);

        // The sound tool (the top bar's music) shows the speed, volume and pitch bars; the pitch bar sets the pitch.
        click(overlay.L.leftImage);
        assertOnlyPanel(overlay.L.contentContainer);
        SeekBar pitch = overlay.L.pitchSeekBar;
        assertTrue(overlay.L.volumeSeekBar.isShown() && overlay.L.speedSeekBar.isShown() && pitch.isShown());
        shadowOf(pitch).getOnSeekBarChangeListener().onProgressChanged(pitch, 150, true);
        assertEquals(1.5f, viewModel.effectsManager.pitch, 0f);
        click(overlay.L.closeButton);
        assertOnlyPanel(null);
    }

    @Test
    public void thePitchBarSetsThePlayersPitchAndLeavesItsVolume() throws Exception {
        click(overlay.L.leftImage);
        float volume = onThePlayer(player -> player.getVolume());
        SeekBar pitch = overlay.L.pitchSeekBar;
        shadowOf(pitch).getOnSeekBarChangeListener().onProgressChanged(pitch, 50, true);
        assertEquals(0.5f, onThePlayer(player -> player.getPlaybackParameters().pitch), 0f);
        assertEquals(volume, onThePlayer(player -> player.getVolume()), 0f);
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

        // The panel's undo takes the latest effect of the history (the visual one) off the session and the player.
        click(overlay.L.effectsTitle);
        assertTrue(viewModel.effectsManager.effectStacks.visualStack.isEmpty());
        assertEquals(1, viewModel.effectsManager.effectStacks.speedStack.size());
        assertEquals(Boolean.FALSE, viewModel.canUndo.getValue());

        // Colour effects: the colour panel lists the colours of the AR effects store (none first, masks left out);
        // a tapped colour becomes the session's colour effect, and a tap on the checked one takes it off.
        EffectRepository store = ((CloudEffectsRepository) viewModel.editorSession.arEffectsRepository).dataSource;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> store.saveEffects(Arrays.asList(
                new ArEffect(1, "bleach", "file:///luts/bleach.png", null, null, false, 1000, ""),
                new ArEffect(2, "Hearts", "/effects/Hearts", null, null, false, 1001, ""),
                new ArEffect(3, "warm", "file:///luts/warm.png", null, null, false, 1000, "")), done));
        click(overlay.L.closeButton);
        click(actions.effectsIcon);
        assertOnlyPanel(overlay.L.editorColorEffectsParentView);
        RecyclerView colours = overlay.colorEffectsView;
        assertEquals("Bleach", colour(child(colours, 1)).getArEffect().getName());
        assertEquals("Warm", colour(child(colours, 2)).getArEffect().getName());
        assertEquals(3, colours.getAdapter().getItemCount());
        click(child(colours, 2));
        assertEquals("file:///luts/warm.png", ((ArEffect) viewModel.colorEffect.getValue()).getUri());
        for (int i = 0; i < 50 && !colour(child(colours, 2)).getChecked(); i++) {
            Thread.sleep(50);
            idle();
        }
        click(child(colours, 2));
        assertNull(viewModel.colorEffect.getValue());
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
        // The activity hands the request to the export helper: the export waits with the clips and the cover screen opens.
        assertEquals(ranges, activity.L0.mediaHolder.source.videoRanges);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ExtendedCoverFragment"));
    }

    @Test
    public void aTextWrittenInTheTextEditorLandsInTheObjectEditorWithItsStyleAndIsEditedAndDeletedThere() throws Exception {
        // The text button opens the object editor on the texts; its "add text" action asks the activity for the text editor.
        assertEquals(View.VISIBLE, overlay.L.actionsView.getBinding().articleIcon.getVisibility());
        click(overlay.L.actionsView.getBinding().articleIcon);
        TimelineEditorFragment objects = (TimelineEditorFragment) activity.getSupportFragmentManager().findFragmentByTag("ObjEffEditorFragment");
        click(child(objects.getBinding().effectsList, 0));
        assertTrue(((TimelineActionButton) child(objects.getBinding().effectsList, 0).getTag()).action instanceof ObjectEditorOptionTwo);
        TextEditorFragment text = (TextEditorFragment) objects.getChildFragmentManager().findFragmentByTag("TextEditorFragment");
        FragmentEditorTextBinding views = text.getBinding();

        // A text typed, a colour of the palette picked, done: the text is on the timeline at the playhead, in that colour.
        views.editText.setText("Hello");
        click(views.actions.findViewById(com.fenriro.sdk.veui.R.id.settingsMenuIcon));
        click(child(views.effectsRecycler, 2));
        int colour = text.getTextColor();
        click(views.actions.findViewById(com.fenriro.sdk.veui.R.id.modeIcon));
        CaptionEffect added = (CaptionEffect) objects.getViewModel().getEffects().get(0);
        assertEquals(1, objects.getViewModel().getEffects().size());
        assertEquals("Hello", added.style.text);
        assertEquals(colour, added.style.foregroundColor);
        assertEquals(0L, added.startMs);
        // Its bitmap is kept in the session, and the text editor is closed.
        ImageFileWriter files = (ImageFileWriter) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(ImageFileWriter.class), null, null);
        assertTrue(files.cacheFile(added.getUuid().toString(), "webp").length() > 0);
        assertNull(objects.getChildFragmentManager().findFragmentByTag("TextEditorFragment"));

        // The new text is selected: "edit" opens the text editor on it, and its new words replace the old.
        View edit = child(objects.getBinding().effectsList, 2);
        assertTrue(((TimelineActionButton) edit.getTag()).action instanceof ObjectEditorOptionFour);
        click(edit);
        views = ((TextEditorFragment) objects.getChildFragmentManager().findFragmentByTag("TextEditorFragment")).getBinding();
        assertEquals("Hello", views.editText.getText().toString());
        views.editText.setText("Hello again");
        click(views.actions.findViewById(com.fenriro.sdk.veui.R.id.modeIcon));
        CaptionEffect edited = (CaptionEffect) objects.getViewModel().getEffects().get(0);
        assertEquals(added.getUuid(), edited.getUuid());
        assertEquals("Hello again", edited.style.text);

        // "delete" takes it off the timeline.
        View delete = child(objects.getBinding().effectsList, 3);
        assertTrue(((TimelineActionButton) delete.getTag()).action instanceof ObjectEditorOptionThree);
        click(delete);
        assertTrue(objects.getViewModel().getEffects().isEmpty());
    }

    @Test
    public void cameraShowsTheMasksPanelWithTheStoresMasks() throws Exception {
        // The AR effects store holds two masks and a colour; the camera's action lists the masks, in order.
        EffectRepository store = ((CloudEffectsRepository) viewModel.editorSession.arEffectsRepository).dataSource;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> store.saveEffects(Arrays.asList(
                new ArEffect(1, "Hearts", "/effects/Hearts", null, null, false, 1001, ""),
                new ArEffect(2, "bleach", "file:///luts/bleach.png", null, null, false, 1000, ""),
                new ArEffect(3, "Stars", "/effects/Stars", null, null, false, 1001, "")), done));
        click(overlay.L.actionsView.getBinding().cameraIcon);
        assertEquals(108, overlay.a);
        assertOnlyPanel(overlay.L.settingsContainer);
        RecyclerView masks = overlay.L.effectsList;
        assertEquals("Hearts", ((ActionableEffectView) child(masks, 0)).effect.getTitle());
        assertEquals("Stars", ((ActionableEffectView) child(masks, 1)).effect.getTitle());
        assertEquals(2, masks.getAdapter().getItemCount());

        // Another panel in between lists its own effects, and the masks come back with the camera.
        click(overlay.L.closeButton);
        click(overlay.L.actionsView.getBinding().visualFxIcon);
        assertEquals(2001, hold(0).getTypeId());
        click(overlay.L.closeButton);
        click(overlay.L.actionsView.getBinding().cameraIcon);
        assertEquals(108, overlay.a);
        for (int i = 0; i < 50 && ((ActionableEffectView) child(masks, 0)).effect.getTypeId() != 1001; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("Hearts", ((ActionableEffectView) child(masks, 0)).effect.getTitle());
        assertEquals(2, masks.getAdapter().getItemCount());
    }

    @Test
    public void blurOpensTheObjectEditorOnTheBlurEffects() throws Exception {
        click(overlay.L.actionsView.getBinding().templateIcon);
        TimelineEditorFragment objects = (TimelineEditorFragment) activity.getSupportFragmentManager().findFragmentByTag("ObjEffEditorFragment");
        assertEquals(BlurEffect.class, objects.getEffectType());
        assertEquals(BlurEffect.class, objects.getViewModel().getTypeFilter().getEffectClass());
        assertTrue(objects.getBinding().timelineContainer.isShown());
        // Its only action is delete, which acts on a selected blur: no text action is offered.
        List<?> actions = (List<?>) objects.getEffectsAdapter().source;
        assertEquals(1, actions.size());
        assertTrue(((TimelineActionButton) actions.get(0)).action instanceof ObjectEditorOptionThree);
    }

    @Test
    public void aTrackPickedInTheMusicBrowserReachesTheCallback() {
        List<List<? extends AudioTrack>> picked = new ArrayList<>();
        viewModel.musicPicker.launch(new WeakReference<>(editor), new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"),
                tracks -> { picked.add(tracks); return Unit.INSTANCE; });
        Uri track = Uri.parse("content://media/external/audio/media/7");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(track));
        assertEquals(1, picked.size());
        assertEquals(track, picked.get(0).get(0).uri);
    }

    /** The child at index of a list, once the list has laid it out. */
    private static View child(androidx.recyclerview.widget.RecyclerView list, int index) throws InterruptedException {
        for (int i = 0; i < 50 && list.getChildCount() <= index; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return list.getChildAt(index);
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

    /** Presses a control, which shows. */
    private void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.isShown());
        view.performClick();
        idle();
    }

    /** Of the tools' panels, only the given one shows (none: null). */
    private void assertOnlyPanel(View shown) {
        for (View panel : new View[] {overlay.L.panelContainer, overlay.L.settingsContainer, overlay.L.contentContainer,
                overlay.L.editorColorEffectsParentView}) {
            assertEquals(panel == shown, panel.isShown());
        }
    }

    /** The colour of a row of the colour list. */
    private static CheckableArEffect colour(View row) {
        return (CheckableArEffect) row.getTag();
    }

    private void awaitPlayerPlaying(boolean playing) throws InterruptedException {
        for (int i = 0; i < 50 && viewModel.player.playerThread.exoPlayer.autoSeek != playing; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(playing, viewModel.player.playerThread.exoPlayer.autoSeek);
    }

    /** A value of the real player, read on the player's thread after the messages sent to it before. */
    private float onThePlayer(Function<ExoPlayer, Float> read) throws InterruptedException {
        float[] value = new float[1];
        CountDownLatch done = new CountDownLatch(1);
        viewModel.player.handler.post(() -> {
            value[0] = read.apply(viewModel.player.playerThread.exoPlayer.player.player);
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return value[0];
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
