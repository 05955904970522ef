package app.zenteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.ParcelUuid;
import android.util.Range;

import androidx.recyclerview.widget.RecyclerView;

import app.captions2.EditorV2Screen;
import app.core3.CameraMode;
import app.editor.effects.TimelineActionButton;
import app.editor.music.AddVoiceRecordingAction;
import app.editor.music.DeleteAction;
import app.editor.music.EditAction;
import app.editor.music.EffectsAction;
import app.effects.coroutine.EffectsAdapter;
import app.media2.ThumbRange;
import app.model.EffectItem;
import app.timeline.FrameStripView;
import app.trimmer.VideoTrimmerStartTest;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.core.effects.EffectProvider;
import com.fenriro.sdk.effects.ve.equalizer.SquirrelEqualizerEffect;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;
import com.fenriro.sdk.veui.ui.widget.music.MediaTrimmerView;
import com.fenriro.sdk.veui.ui.widget.music.VoiceRecordingButton;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

import editor.model.VideoRangeList;
import editor.model.VideoRecordRange;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;

import launcher.FFmpegExecutable;
import launcher.ValidLicence;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * The music and voice-over editor as the editor's music button opens it (OverlayClickHandler 9), behind the licence:
 * the screen on the activity's fragments with the editor's video ranges, its view model from the editor's Koin
 * definition with the licensed equalizer presets (EffectListViewModel). A track from the device, as the music
 * browser hands it to the screen (its item listener), lands on the screen's timeline at the playhead as a row; selected by a tap on its row,
 * the track sheet (edit action) changes its volume and range, and the delete action removes it. The voice-over action and
 * the record button record a take from the microphone (Robolectric's AudioRecord); the stop makes it a voice track of
 * the session, written as WAV, on the timeline from the take's start for its length. The effects action's equalizer
 * presets transform the track's sound with the app's ffmpeg executable (Debian's ffmpeg).
 */
@RunWith(RobolectricTestRunner.class)
public class ZenteToScreenTest {
    /** The editor's activity (VideoCreationActivity) as far as the screen uses it: its fragments and view models. */
    public static class Host extends androidx.fragment.app.D_2 {
    }

    @After
    public void close() {
        ShadowAudioRecord.clearSource();
        EditorV2Screen.close();
    }

    /** The screen as the editor's music button opens it, on a 5 s clip. */
    private static ZenteToFragment open() throws Exception {
        return open(Uri.parse("file:///sdcard/clip.mp4"), 5_000L);
    }

    /** The screen as the editor's music button opens it, on a clip of source lasting durationMs. */
    private static ZenteToFragment open(Uri source, long durationMs) throws Exception {
        ValidLicence.grant();
        ShadowChoreographer.setPaused(true);
        FFmpegExecutable.install(RuntimeEnvironment.getApplication());
        VideoEditorModule.c(RuntimeEnvironment.getApplication(), null, null, false);
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        VideoRecordRange clip = new VideoRecordRange(new ParcelUuid(UUID.randomUUID()), durationMs, 1f,
                source, "video/mp4", 0L, durationMs, Rotation.ROTATION_0, Rotation.ROTATION_0,
                CameraMode.GALLERY, null, false, Uri.EMPTY, 1f, true, 0);
        ZenteToFragment screen = new ZenteToFragment();
        screen.setArguments(h6_2.b(new Pair<>("EXTRA_VIDEO_RANGES", new VideoRangeList(Collections.singletonList(clip)))));
        D_2.b(activity.getSupportFragmentManager(), screen, "ZenteToFragment", false);
        activity.getSupportFragmentManager().executePendingTransactions();
        EditorV2Screen.idle();
        assertTrue(screen.isResumed());
        assertFalse(screen.getViewModel().getEffectsPresetViewModel().effects.isEmpty());
        return screen;
    }

    /** The screen with a 2 s song from the device on its timeline: a 440 Hz tone, 16-bit mono WAV at 44.1 kHz. */
    private static ZenteToFragment openWithTrack() throws Exception {
        ZenteToFragment screen = open();
        androidx.fragment.app.FragmentActivity activity = screen.getActivity();

        // A song on the device (its audio track as the device's extractor reads it).
        File song = new File(activity.getFilesDir(), "Music/song.wav");
        song.getParentFile().mkdirs();
        ByteBuffer wav = ByteBuffer.allocate(44 + 2 * 88200).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * 88200).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(44100).putInt(2 * 44100).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * 88200);
        for (int i = 0; i < 88200; i++) {
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 44100)));
        }
        Files.write(song.toPath(), wav.array());
        MediaFormat format = MediaFormat.createAudioFormat("audio/raw", 44100, 1);
        format.setLong(MediaFormat.KEY_DURATION, 2_000_000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(song.getAbsolutePath()), format, new byte[1024]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(activity, Uri.fromFile(song)), format, new byte[1024]);

        screen.onItemClicked(new ThumbRange(UUID.randomUUID(), "Song", Uri.fromFile(song), "Artist", 0L, 2000L, 0));
        EditorV2Screen.settle();
        return screen;
    }

    private static EditorMusicEffect track(ZenteToFragment screen) {
        List<?> effects = (List<?>) screen.getViewModel().effectsLiveData.getValue();
        return effects.isEmpty() ? null : (EditorMusicEffect) effects.get(0);
    }

    /** A tap on the track's row on the screen's timeline. */
    private static void tapTrackRow(ZenteToFragment screen) {
        EditorV2Screen.idle();
        EditorV2Screen.tap(screen.getBinding().timeline.v0.i.getChildAt(0));
    }

    /** A tap on the screen's action (its row in the actions list). */
    private static void tapAction(ZenteToFragment screen, Class<?> action) {
        RecyclerView list = screen.getBinding().trackList;
        EditorV2Screen.idle();
        List<?> rows = ((EffectsAdapter) list.getAdapter()).items;
        for (int i = 0; i < rows.size(); i++) {
            if (action.isInstance(((TimelineActionButton) rows.get(i)).action)) {
                EditorV2Screen.tap(list.findViewHolderForAdapterPosition(i).itemView);
                return;
            }
        }
        throw new AssertionError("no action " + action + " in " + rows);
    }

    @Test
    public void theMusicEditorOpensAndTakesATrackFromTheDevice() throws Exception {
        ZenteToFragment screen = openWithTrack();
        EditorMusicEffect track = track(screen);
        assertTrue(track.getSourceUri().getPath().endsWith("Music/song.wav"));
        assertEquals(0L, track.getStartOnTimelineMs());
        assertEquals(2000L, track.getEffectDurationMs());
    }

    /**
     * The timeline's strip, at its size, shows the clip's frames across it: the first in the clip's first colour, the last
     * in its later one.
     */
    @Test
    public void theTimelineShowsTheClipsFrames() throws Exception {
        ZenteToFragment screen = open(VideoTrimmerStartTest.clip(RuntimeEnvironment.getApplication(), "clip.mp4", "0",
                Color.RED, Color.BLUE, Color.BLUE), 3_000L);
        FrameStripView strip = TimelineVideoContainerView.findThumbnailView(
                screen.getBinding().timeline.binding.videoContainer.getVideoViews().get(0).getSecond());
        for (int i = 0; i < 20 && (strip.frames.isEmpty() || strip.frames.contains(null)); i++) {
            EditorV2Screen.settle();
        }
        List<Bitmap> frames = (List<Bitmap>) strip.frames;
        assertTrue(frames.size() > 1);
        assertEquals(Color.RED, frames.get(0).getPixel(0, 0));
        assertEquals(Color.BLUE, frames.get(frames.size() - 1).getPixel(0, 0));
        // Drawn at the timeline's scale, the frames reach the strip's end (the last one in part).
        double frameWidth = strip.frameHeight * strip.frameScale;
        assertEquals(strip.getWidth(), frames.size() * frameWidth, frameWidth);
    }

    @Test
    public void aTracksVolumeAndRangeAreChangedAndTheTrackRemoved() throws Exception {
        ZenteToFragment screen = openWithTrack();
        screen.getViewModel().clearSelection();
        tapTrackRow(screen);
        assertEquals(track(screen), screen.getViewModel().getSelectedEffect());

        // The track sheet: its volume bar to 40, its trimmer's handles to a quarter and three quarters, apply.
        tapAction(screen, EditAction.class);
        EditTrackDialog sheet = (EditTrackDialog) screen.getChildFragmentManager().findFragmentByTag("EditTrackBottomSheet");
        sheet.getBinding().volumeSeekBar.setProgress(40);
        ((MediaTrimmerView) sheet.getBinding().trimmerContainer.getBinding().trimmerView).setRange(new Range<>(0.25f, 0.75f));
        EditorV2Screen.idle();
        EditorV2Screen.tap(sheet.getBinding().closeButton);
        EditorMusicEffect track = track(screen);
        assertEquals(0.4f, track.getVolume(), 0f);
        assertEquals(500L, track.getStartOnSourceMs());
        assertEquals(1000L, track.getEffectDurationMs());

        tapAction(screen, DeleteAction.class);
        assertNull(track(screen));
        assertTrue(screen.getViewModel().session.musicEffects.isEmpty());
    }

    /**
     * The pitch of a WAV's sound: the times its 16-bit samples cross zero upwards in a second (a tone's frequency). The
     * WAV's chunks are walked to its data (ffmpeg writes a list chunk before it).
     */
    private static double pitch(File file) throws Exception {
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        int rate = wav.getInt(24);
        int at = 12;
        while (!new String(wav.array(), at, 4, StandardCharsets.US_ASCII).equals("data")) {
            at += 8 + wav.getInt(at + 4);
        }
        int samples = wav.getInt(at + 4) / 2;
        int crossings = 0;
        for (int i = 1; i < samples; i++) {
            if (wav.getShort(at + 8 + 2 * (i - 1)) < 0 && wav.getShort(at + 8 + 2 * i) >= 0) {
                crossings++;
            }
        }
        return crossings * (double) rate / samples;
    }

    /** A tap on the equalizer sheet's preset (by its provider's id, "" for none), then the track as it plays next. */
    private static EditorMusicEffect pickPreset(ZenteToFragment screen, EqualizerEffectsDialog sheet, String id) {
        EditorMusicEffect before = track(screen);
        RecyclerView list = sheet.getBinding().d;
        EditorV2Screen.idle();
        List<?> rows = ((EffectAdapter) list.getAdapter()).getCurrentList();
        for (int i = 0; i < rows.size(); i++) {
            EffectProvider provider = ((EffectItem) rows.get(i)).effect.getEffect().getProvider();
            if (id.equals(provider == null ? "" : provider.getId())) {
                // The user scrolls the presets' row to it.
                list.scrollToPosition(i);
                EditorV2Screen.idle();
                EditorV2Screen.tap(list.findViewHolderForAdapterPosition(i).itemView);
                // ffmpeg runs on the IO dispatcher; the track then changes on the main thread.
                for (int wait = 0; wait < 100 && track(screen) == before; wait++) {
                    EditorV2Screen.settle();
                }
                return track(screen);
            }
        }
        throw new AssertionError("no preset " + id + " in " + rows);
    }

    /**
     * The equalizer sheet on the selected track: a preset runs its filter graph through the app's ffmpeg executable
     * and the track plays the transformed WAV from the session's audio folder (squirrel an octave up, giant lower);
     * "none" gives the track its source back.
     */
    @Test
    public void anEqualizerPresetTransformsTheTracksSound() throws Exception {
        ZenteToFragment screen = openWithTrack();
        ZenteToViewModel viewModel = screen.getViewModel();
        EditorMusicEffect source = track(screen);
        tapTrackRow(screen);
        tapAction(screen, EffectsAction.class);
        EqualizerEffectsDialog sheet = (EqualizerEffectsDialog) screen.getChildFragmentManager()
                .findFragmentByTag("EditEqualizerEffectsBottomSheet");
        File folder = new File(viewModel.storage.directories().audioDir, "transformed_song");

        EditorMusicEffect squirrel = pickPreset(screen, sheet, "squirrel");
        File high = new File(squirrel.getPlayUri().getPath());
        assertEquals(folder, high.getParentFile());
        assertTrue(high.getName(), high.getName().startsWith("transformed_song_") && high.getName().endsWith(".wav"));
        assertTrue(squirrel.getEqualizerEffect() instanceof SquirrelEqualizerEffect);
        assertEquals(440, pitch(new File(source.getSourceUri().getPath())), 5);
        assertEquals(880, pitch(high), 15);
        assertEquals(source.getSourceUri(), squirrel.getSourceUri());

        EditorMusicEffect giant = pickPreset(screen, sheet, "giant");
        File low = new File(giant.getPlayUri().getPath());
        assertNotEquals(high, low);
        assertEquals(folder, low.getParentFile());
        assertEquals(264, pitch(low), 10);

        EditorMusicEffect none = pickPreset(screen, sheet, "");
        assertEquals(source.getSourceUri(), none.getPlayUri());
        assertNull(none.getEqualizerEffect());
    }

    @Test
    public void aVoiceOverTakeIsRecordedAndPlacedOnTheTimeline() throws Exception {
        ZenteToFragment screen = open();
        ZenteToViewModel viewModel = screen.getViewModel();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The microphone: a chunk of samples (all 7) every 10 ms.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return 0;
                }
                Arrays.fill(data, offset, offset + size, (byte) 7);
                return size;
            }
        });

        // The voice-over action, then the record button: its countdown, then the take.
        tapAction(screen, AddVoiceRecordingAction.class);
        VoiceRecordingButton button = screen.getBinding().voiceButton;
        EditorV2Screen.tap(button);
        for (int i = 0; i < 200 && viewModel.getVoiceRecorder().pcmBuffer.length == 0; i++) {
            Thread.sleep(50);
            EditorV2Screen.idle();
        }
        assertTrue(button.getRecording());
        // The player has played 1.5 s of the clip (its frames' positions, as it reports them), and the button stops.
        viewModel.playerObserver.onPositionChanged(1500);
        EditorV2Screen.idle();
        EditorV2Screen.tap(button);
        for (int i = 0; i < 50 && viewModel.session.musicEffects.isEmpty(); i++) {
            EditorV2Screen.settle();
        }

        EditorMusicEffect voice = (EditorMusicEffect) viewModel.session.musicEffects.get(0);
        assertEquals(MusicEffectType.VOICE, voice.getType());
        assertEquals(0L, voice.getStartOnTimelineMs());
        assertEquals(1500L, voice.getEffectDurationMs());
        assertEquals(viewModel.getVoiceRecord().recordId, voice.getUuid());
        byte[] wav = Files.readAllBytes(new File(voice.getSourceUri().getPath()).toPath());
        assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
        assertTrue(wav.length > 44 && wav[44] == 7);
        assertEquals(MusicEditAction.STOP_VOICE_RECORDING, viewModel.getScreenState().getValue());
    }
}
