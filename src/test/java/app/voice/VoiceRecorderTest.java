/*
 * Exercises the VoiceRecorder resolved from the Koin container under Robolectric, with
 * ShadowAudioRecord fed scripted PCM sources. Each test installs a microphone source and builds
 * the recorder through recorder(), which also calls prepare with the errors list as its error
 * listener. A test then starts recording and polls pcmBuffer with waitFor until enough bytes
 * arrive. The marker callback is fired by hand through the AudioRecord's position listener, read
 * by reflection, rather than waiting for the recorder to reach it. The testDone latch, released in
 * the @After method, keeps blocking microphone reads parked until teardown, and the audio source
 * and Koin context are cleared there too.
 */
package app.voice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.AudioRecord;

import app.account.ui.WavWriter;
import app.trimmer.VideoTrimmerStartTest;

import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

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
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.util.ReflectionHelpers;

/**
 * Voice-over recording: the VoiceRecorder the editor's modules build (VideoEditorModule.c) records the microphone
 * (Robolectric's AudioRecord, fed real PCM) until the marker at the end of the timeline, and the take
 * is written as the WAV file the voice-over screen adds to the music track.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class VoiceRecorderTest {

    // Collects every exception the recorder reports to its error listener; tests assert it is
    // empty or check its first message.
    private final List<RuntimeException> errors = new ArrayList<>();

    @After
    public void stop() {
        // Counting down first releases any microphone read still blocked in testDone.await, so the
        // recording thread can return before the source is cleared and Koin is stopped.
        testDone.countDown();
        ShadowAudioRecord.clearSource();
        // Stopping Koin means each test's recorder() starts from an empty global context.
        GlobalContext.INSTANCE.stopKoin();
    }

    // The source is set before the recorder is built so the AudioRecord it creates reads from this
    // microphone; prepare runs once here, so a test that calls prepare again is preparing a second
    // time.
    private VoiceRecorder recorder(ShadowAudioRecord.AudioRecordSource microphone) {
        ShadowAudioRecord.setSource(microphone);
        Application app = RuntimeEnvironment.getApplication();
        VideoEditorModule.c(app, null, null, false);
        // Resolves the recorder from Koin by its Kotlin class, with no qualifier and no
        // parameters.
        VoiceRecorder recorder = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(VoiceRecorder.class), null, null);
        recorder.prepare(errors::add);
        return recorder;
    }

    // Polls every 10 ms, up to 500 times (about 5 s), until pcmBuffer holds at least the given
    // number of bytes; on timeout it returns silently and leaves the following assertions to fail.
    private static void waitFor(VoiceRecorder recorder, int bytes) throws InterruptedException {
        for (int i = 0; i < 500 && recorder.pcmBuffer.length < bytes; i++) {
            Thread.sleep(10);
        }
    }

    // Counted down once in stop; blocked reads await it, so they return 0 only after the test's
    // assertions have run.
    private final java.util.concurrent.CountDownLatch testDone = new java.util.concurrent.CountDownLatch(1);

    @Test
    public void aTakeIsRecordedTrimmedAtTheMarkerAndWrittenAsWav() throws Exception {
        // Serves as both counter and sample value: byte i of the first chunk is (byte) i, and any
        // value above 0 shows the first chunk has been delivered.
        AtomicInteger sample = new AtomicInteger();
        VoiceRecorder recorder = recorder(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // After the first chunk the microphone waits until the test is done, so no chunk races the marker.
                if (sample.get() > 0) {
                    try {
                        testDone.await();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    return 0;
                }
                // Fills exactly size bytes with 0, 1, 2 and so on; values past 127 wrap to
                // negative, which matches the (byte) i cast used for expected.
                for (int i = 0; i < size; i++) {
                    data[offset + i] = (byte) sample.getAndIncrement();
                }
                return size;
            }
        });
        AtomicInteger finished = new AtomicInteger();
        // 1 ms of the timeline is left: the marker is at frame 48 (192 bytes of 16-bit stereo).
        recorder.startRecording(1L, () -> finished.incrementAndGet());
        // 1 ms at 48000 Hz is 48 frames, and 48 frames × 2 channels × 2 bytes is 192 bytes.
        waitFor(recorder, 192);
        AudioRecord microphone = recorder.audioRecord;
        // Reads the listener the recorder registered from the AudioRecord's mPositionListener
        // field and invokes it directly to simulate reaching the marker.
        AudioRecord.OnRecordPositionUpdateListener marker = ReflectionHelpers.getField(microphone, "mPositionListener");
        marker.onMarkerReached(microphone);

        // Once the marker is reached, the recorder has stopped the microphone and called the
        // finish callback exactly once.
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, microphone.getRecordingState());
        assertEquals(1, finished.get());
        byte[] expected = new byte[192];
        for (int i = 0; i < expected.length; i++) {
            expected[i] = (byte) i;
        }
        // The buffer holds exactly the 192 bytes up to the marker, even if the first chunk was
        // larger.
        assertArrayEquals(expected, recorder.pcmBuffer);
        File wav = recorder.createOutputFile();
        // Written as 2 channels at 48000 Hz, the same 16-bit stereo layout the marker arithmetic
        // assumes.
        WavWriter.write(wav, recorder.pcmBuffer, 2, 48000);
        byte[] written = Files.readAllBytes(wav.toPath());
        assertEquals("RIFF", new String(written, 0, 4, "US-ASCII"));
        // A 44-byte header precedes the PCM, which must follow it unchanged.
        assertArrayEquals(expected, Arrays.copyOfRange(written, 44, written.length));
        assertTrue(wav.getName(), wav.getName().startsWith("voice_record_") && wav.getName().endsWith(".wav"));
        assertTrue(errors.toString(), errors.isEmpty());
    }

    @Test
    public void aShortReadAddsOnlyTheBytesRead() throws Exception {
        // Counts reads; only the first one, at count 0, returns data.
        AtomicInteger reads = new AtomicInteger();
        VoiceRecorder recorder = recorder(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // The first read fills only 100 bytes of the chunk; then the microphone waits until the test is done.
                if (reads.getAndIncrement() > 0) {
                    try {
                        testDone.await();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    return 0;
                }
                for (int i = 0; i < 100; i++) {
                    data[offset + i] = (byte) (i + 1);
                }
                // Returning 100 rather than size means the recorder must append only the count
                // returned, not the whole chunk.
                return 100;
            }
        });
        // A 1000 ms duration puts the marker far past 100 bytes, so when the marker is fired the
        // buffer holds only the short read.
        recorder.startRecording(1_000L, () -> null);
        waitFor(recorder, 100);
        AudioRecord microphone = recorder.audioRecord;
        AudioRecord.OnRecordPositionUpdateListener marker = ReflectionHelpers.getField(microphone, "mPositionListener");
        marker.onMarkerReached(microphone);

        byte[] expected = new byte[100];
        for (int i = 0; i < expected.length; i++) {
            expected[i] = (byte) (i + 1);
        }
        assertArrayEquals(expected, recorder.pcmBuffer);
    }

    /** Preparing again for the next take lets go of the microphone the previous take's recorder held. */
    @Test
    public void preparingAgainReleasesThePreviousRecorder() throws Exception {
        // An anonymous source with no overrides is enough here, because only the AudioRecord's
        // state is checked.
        VoiceRecorder recorder = recorder(new ShadowAudioRecord.AudioRecordSource() { });
        AudioRecord first = recorder.audioRecord;
        // Preparing a second time must release the first AudioRecord, leaving it uninitialized,
        // and create a new, initialized one.
        recorder.prepare(errors::add);
        assertEquals(AudioRecord.STATE_UNINITIALIZED, first.getState());
        assertEquals(AudioRecord.STATE_INITIALIZED, recorder.audioRecord.getState());
    }

    @Test
    public void aFailingMicrophoneIsReportedToTheErrorListener() throws Exception {
        VoiceRecorder recorder = recorder(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Every read returns the error code, so the recorder reports it instead of adding
                // bytes.
                return AudioRecord.ERROR_INVALID_OPERATION;
            }
        });
        recorder.startRecording(1_000L, () -> null);
        // The byte never arrives, so this only gives the recording thread up to about 5 s to hit
        // the failing read.
        waitFor(recorder, 1);
        recorder.stopRecording();
        assertTrue(errors.size() > 0);
        // The message names the AudioRecord constant that the read returned.
        assertEquals("AudioRecord exception: AudioRecord.ERROR_INVALID_OPERATION", errors.get(0).getMessage());
    }
}
