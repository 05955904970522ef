package app.captions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import androidx.fragment.app.FragmentManager;

import app.captions.CaptionFlagItem;
import app.captions.AdjustTrackAction;
import app.captions.CaptionToggleItem;
import app.captions.EditorTool;
import app.captions.PlainItem;
import app.editor.effects.UndoRedoState;
import app.gallery.ui.GalleryPagerFragment;
import app.gallery.ui.GalleryPagerTest;
import app.media2.ThumbRange;

import com.fenriro.sdk.core.ui.widget.TrackCutView;
import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.ui.widget.ThumbnailsView;
import com.fenriro.sdk.veui.ui.widget.TimeLineEditorView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;

import editor.model.VideoRecordRange;
import effects.CaptionEffect;
import gallery.GalleryPickerTest;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * The V2 editor's text and its history, from the editor opened as the flow opens it (EditorV2Screen): the tool
 * bar's text tool opens the text input, its done button puts the text on the timeline at the playhead; the
 * timeline moves and resizes it; the text tools' edit and delete; undo and redo (EditHistory) over those edits; the
 * clips' volume from the edit tool's volume sheet; a clip added from the gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorV2EditingTest {

    @After
    public void close() {
        GalleryPickerTest.forgetMedia();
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
        // The device's retriever reports the clip's sound.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(screen.clip)),
                MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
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

    /** A clip without sound (the retriever reports no HAS_AUDIO) opens the volume sheet off, at 0. */
    @Test
    public void aSilentClipsVolumeSheetOpensDisabledAtZero() throws Exception {
        EditorV2Screen screen = EditorV2Screen.open(30);
        screen.tool(EditorTool.EDIT);
        EditorV2Screen.tapRow(screen.editor.getBinding().maskListView, PlainItem.class);
        EditVolumeBottomSheet sheet = (EditVolumeBottomSheet) screen.editor.getChildFragmentManager().findFragmentByTag("VEV2EditVolume");
        assertFalse(sheet.getBinding().seekBar.isEnabled());
        assertEquals(0, sheet.getBinding().seekBar.getProgress());
    }

    /**
     * A track the music browser hands the editor opens its adjust screen (S(uuid, false)), whose apply keeps it; its
     * row tapped on the timeline and Trim tapped in its actions open the adjust screen on it again (S(uuid, true)), and
     * the start moved on the screen's cut view is the editor's track's start in its source once applied.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void trimOnAMusicTrackOpensItsAdjustScreenAndTheMovedStartLandsOnTheTrack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File song = new File(app.getFilesDir(), "song.mp3");
        Files.write(song.toPath(), new byte[16]);
        MediaFormat pcm = MediaFormat.createAudioFormat("audio/raw", 8000, 1);
        pcm.setLong(MediaFormat.KEY_DURATION, 10_000_000L);
        // The track's 10 s of sound: loud for its first half, quiet for its second.
        ByteBuffer samples = ByteBuffer.allocate(160_000).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 80_000; i++) {
            samples.putShort((short) ((i < 40_000 ? 20_000 : 1_000) * (i % 2 == 0 ? 1 : -1)));
        }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(song.getAbsolutePath()), pcm, samples.array());
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.fromFile(song)), pcm, samples.array());
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        // The device's frames of the 3 s clip: red for its first half, blue after.
        Bitmap red = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Bitmap blue = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        for (long ms = 0; ms <= 3000; ms++) {
            ShadowMediaMetadataRetriever.addFrame(new File(app.getFilesDir(), "clips/clip.mp4").getCanonicalPath(), ms * 1000, ms < 1500 ? red : blue);
        }
        EditorV2Screen screen = EditorV2Screen.open(30);
        FragmentManager screens = screen.activity.getSupportFragmentManager();
        screen.editor.handleMusicTrack(new ThumbRange(UUID.randomUUID(), "Song", Uri.fromFile(song), "Ann", 0L, 10_000L, 0));
        EditorV2Screen.settle();
        EditorMusicEffect track = screen.effects(EditorMusicEffect.class).get(0);
        AdjustAudioFragment adjust = (AdjustAudioFragment) screens.findFragmentByTag("VEV2AdjustAudio");
        assertEquals(track.getUuid(), adjust.getAudioUuidArgument().getValue());
        assertEquals(Boolean.FALSE, adjust.getRestoreArgument().getValue());
        EditorV2Screen.tap(adjust.requireView().findViewById(R.id.apply_button));
        assertTrue(screen.editor.isResumed());

        TimelineEffectsContainerView rows = screen.editor.getBinding().timelineBoardContainer.getBinding().timelineEffectContainerView;
        for (int i = 0; i < rows.getChildCount(); i++) {
            Object item = TimelineEffectsContainerView.f(rows.getChildAt(i));
            if (item instanceof EditorMusicEffect && track.getUuid().equals(((EditorMusicEffect) item).getUuid())) {
                EditorV2Screen.tap(rows.getChildAt(i));
            }
        }
        EditorV2Screen.tapRow(screen.editor.getBinding().layersListView, AdjustTrackAction.class);
        adjust = (AdjustAudioFragment) screens.findFragmentByTag("VEV2AdjustAudio");
        assertEquals(track.getUuid(), adjust.getAudioUuidArgument().getValue());
        assertEquals(Boolean.TRUE, adjust.getRestoreArgument().getValue());
        assertEquals(track.getUuid(), ((AdjustedAudio) adjust.getViewModel().adjustedAudioState.d()).effect.getUuid());

        // The cut view's window holds the video's 3 s; the track stops with its start at 1.2 s.
        // It draws the track's wave (its bars' heights), the loud half as high as the view, the quiet half a twentieth.
        TrackCutView cut = adjust.getBinding().g;
        List<Float> bars = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                if (paint.getColor() == Color.WHITE) {
                    bars.add(stopY - startY);
                }
            }
        };
        for (int i = 0; i < 100 && bars.isEmpty(); i++) {
            Thread.sleep(30);
            EditorV2Screen.idle();
            cut.draw(canvas);
        }
        assertTrue(bars.size() > 2);
        assertEquals(cut.getHeight(), bars.get(bars.size() / 4), 1f);
        assertEquals(cut.getHeight() / 20f, bars.get(bars.size() * 3 / 4), 1f);
        // Its timeline shows the clip's thumbnails: drawn as on the screen, its first is red and its last blue.
        TimeLineEditorView timeline = (TimeLineEditorView) adjust.getPreviewBinding().timelineContainer;
        ThumbnailsView strip = (ThumbnailsView) timeline.getBinding().thumbnails;
        for (int i = 0; i < 100 && (strip.getThumbs().isEmpty() || strip.getThumbs().contains(null)); i++) {
            Thread.sleep(30);
            EditorV2Screen.idle();
        }
        assertFalse(strip.getThumbs().isEmpty() || strip.getThumbs().contains(null));
        Bitmap drawn = Bitmap.createBitmap(timeline.getWidth(), timeline.getHeight(), Bitmap.Config.ARGB_8888);
        timeline.draw(new Canvas(drawn));
        Rect shown = new Rect(0, 0, strip.getWidth(), strip.getHeight());
        timeline.offsetDescendantRectToMyCoords(strip, shown);
        int last = Math.min(strip.getThumbs().size() * strip.getThumbWidth(), strip.getWidth()) - strip.getThumbWidth() / 2;
        assertEquals(Color.RED, drawn.getPixel(shown.left + strip.getThumbWidth() / 2, shown.centerY()));
        assertEquals(Color.BLUE, drawn.getPixel(shown.left + last, shown.centerY()));
        cut.layout(0, 0, 1000, 100);
        cut.b(400, true);
        EditorV2Screen.tap(adjust.requireView().findViewById(R.id.apply_button));
        assertTrue(screen.editor.isResumed());
        assertEquals(1_200L, screen.effects(EditorMusicEffect.class).get(0).getStartOnSourceMs());
    }

    /**
     * The timeline's add-clip opens the gallery (the DI's "mediaDataProvider" launcher) over the editor, in its
     * content_placeholder; a video picked there and Next close it and put the video on the timeline after the clip
     * (VideoCreationObserver hands it to addGalleryRanges).
     */
    @Test
    public void aClipPickedInTheGalleryIsAddedToTheTimeline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GalleryPickerTest.MediaStoreReplica store = Robolectric.setupContentProvider(GalleryPickerTest.MediaStoreReplica.class,
                MediaStore.AUTHORITY);
        Uri picked = GalleryPagerTest.video(app, store, 5_000, 10);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                Manifest.permission.ACCESS_MEDIA_LOCATION);
        EditorV2Screen screen = EditorV2Screen.open(30);
        EditorV2Screen.tap(screen.editor.requireView().findViewById(2131363083));
        GalleryPagerFragment pager = (GalleryPagerFragment) screen.activity.getSupportFragmentManager().findFragmentByTag("GalleryPagerFragment");
        assertEquals(screen.editor.requireView().findViewById(R.id.content_placeholder), pager.getView().getParent());

        GalleryPagerTest.idle(10);
        GalleryPagerTest.page(pager, 0).getChildAt(0).performClick();
        GalleryPagerTest.idle(3);
        pager.getBinding().nextButton.performClick();
        GalleryPagerTest.idle(5);
        assertFalse(pager.isAdded());
        List<VideoRecordRange> clips = screen.viewModel.getVideos();
        assertEquals(2, clips.size());
        assertEquals(picked, clips.get(1).sourceUri);
        assertEquals(5_000L, clips.get(1).durationMs);
    }
}
