/*
 * Runs the trimmer's export on its own thread. Every timeline record for which exceedsFullHd is
 * true is re-encoded into an .mp4 in the draft trim directory, copied with copyVideoToMovies, and
 * put in the timeline in place of the record with the same media id. On success the session is
 * saved and Success goes to dialogLive; any Throwable, cancellation included, sends ExportError
 * instead. The temporary trim files are deleted afterwards. interrupt() stops the work at the next
 * check: trimVideos looks at interrupted before each record and at the current TrimJob's canceled
 * flag before each target and each source range.
 */
package app.trimmer;

import android.content.Context;
import android.media.MediaFormat;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.ParcelUuid;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.lifecycle.e0_2;

import app.core3.CameraMode;
import app.core3.Rational2;
import app.dialog.OneShot;
import app.dispatch6.EditorSession;
import app.dispatch6.SessionEditor;
import app.encoding.sync.MonitorEncodingSignals;
import app.media.ExportTarget;
import app.media.SingleVideoTrimWork;
import app.media.VideoDecoderFactory;
import app.media6.MediaDurationExtractor;
import app.video.export.VideoDrawParams;
import effects.render2.RenderResources;
import editor.model.VideoRecordRange;
import app.bridge4.MultiKindHolder;
import errors.TrimException;
import gl.GlUtils;
import app.gl.WindowSurface;
import jobs.TrimJob;
import media.encoder.RecordingRequest;
import media.encoder.RecordingMuxer;
import media.encoder.SoundClip;
import app.camera.config2.PresetSize;
import shape.ComponentFactory;
import sound.SoundSourceCollection;
import signup2.DefaultValueSupplier;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.ve.data.EditorAspectSettings;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.UriFiles;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;

import org.koin.java.KoinJavaComponent;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class TrimExportThread extends Thread {
    public final VideoTrimmerViewModel viewModel;
    /**
     * Holds the job of the record being trimmed now. interrupt() marks it canceled, and trimVideos
     * replaces it for each record.
     */
    public TrimJob currentHolder;
    /**
     * Set by interrupt() and checked by trimVideos before each record starts.
     */
    public boolean interrupted;

    public TrimExportThread(VideoTrimmerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void interrupt() {
        // Both flags are set before the thread's own interrupt, so the loops see the cancellation
        // at their next check even when nothing is blocked.
        this.interrupted = true;
        TrimJob holder = this.currentHolder;
        if (holder != null) {
            holder.canceled = true;
        }
        super.interrupt();
    }

    @Override
    public final void run() {
        VideoTrimmerViewModel viewModel = this.viewModel;
        List timeline = viewModel.getTimeline();
        EditorSession editor = viewModel.sessionEditor;
        // Only records flagged by exceedsFullHd are trimmed; every other record stays in the
        // timeline as it is.
        ArrayList listOfLargeRecords = new ArrayList<>();
        for (Object record : (Iterable) timeline) {
            if (viewModel.exceedsFullHd((VideoRecordRange) record)) {
                listOfLargeRecords.add(record);
            }
        }
        ArrayList recordToFileList = new ArrayList<>(Fl.p_2.e(listOfLargeRecords, 10));
        for (VideoRecordRange record : (ArrayList<VideoRecordRange>) listOfLargeRecords) {
            SimpleDateFormat formatter = (SimpleDateFormat) G4_2.f(kotlin.LazyThreadSafetyMode.NONE, new DefaultValueSupplier(19)).getValue();
            String dateString = formatter.format(new Date());
            // Two records trimmed within the same formatted instant still get different names from
            // their hashCode. Equal hashes in the same instant would share one file.
            String fileName = dateString + "_" + record.hashCode() + ".mp4";
            Uri outUri = Uri.fromFile(viewModel.effectsRepository.getDraftStorage().trimDir).buildUpon().appendPath(fileName).build();
            File file = UriFiles.e(outUri);
            recordToFileList.add(new El.l(record, file));
        }

        Object result;
        try {
            ArrayList listOfTrimmedRecords = this.trimVideos(recordToFileList);
            ArrayList savedRecords = new ArrayList<>(Fl.p_2.e(listOfTrimmedRecords, 10));
            for (VideoRecordRange trimmed : (ArrayList<VideoRecordRange>) listOfTrimmedRecords) {
                Ul.l.c(trimmed);
                savedRecords.add(((SessionEditor) editor).copyVideoToMovies(trimmed));
            }
            Iterable currentTimeline = (Iterable) viewModel.getTimeline();
            ArrayList updatedTimeline = new ArrayList<>(Fl.p_2.e(currentTimeline, 10));
            result = updatedTimeline;
            // replaces each timeline record by its trimmed copy, matched by media id
            for (VideoRecordRange record : (Iterable<VideoRecordRange>) currentTimeline) {
                Iterator iterator = savedRecords.iterator();
                Object match;
                // Linear search for the first saved record whose media id Ul.l.a matches this
                // record's. A record with no trimmed copy is kept as it is.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Ul.l.a(((VideoRecordRange) match).mediaId, record.mediaId));
                VideoRecordRange trimmedRecord = (VideoRecordRange) match;
                if (trimmedRecord != null) {
                    record = trimmedRecord;
                }
                updatedTimeline.add(record);
            }
        } catch (Throwable cause) {
            // Any failure caught here, InterruptedException and TrimException included, is turned
            // into a failure value by H4_2.i.
            result = H4_2.i(cause);
        }

        TrimmerResult resultState;
        // When El.BoxedResult.a gives null, result holds the rebuilt timeline list.
        if (El.BoxedResult.a(result) == null) {
            List records = (List) result;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = on.DefaultDispatcher.a;
            kotlinx.coroutines.scheduling.DefaultIoScheduler scheduler = kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE;
            // The session save is launched through on.C_2.z on the IO scheduler in the view
            // model's scope. saveEditorVideos, by contrast, runs right here on this thread.
            on.C_2.z(e0_2.m(viewModel), scheduler, null, new SaveTrimmerSession(null, viewModel, 0), 2);
            ((SessionEditor) editor).saveEditorVideos(records);
            resultState = new Success(records, viewModel.mediaSource);
        } else {
            // The cause is not passed on: ExportError gets null, so receivers learn only that the
            // export failed.
            resultState = new ExportError(null);
        }

        // The temporary trim outputs are deleted after both outcomes. For a file that was never
        // written, File.delete just returns false.
        for (El.l pair : (ArrayList<El.l>) recordToFileList) {
            ((File) pair.b).delete();
        }

        viewModel.dialogLive.i(new OneShot(resultState));
    }

    /**
     * Re-encodes each (record, file) pair in order and returns the records of the new files. Each
     * record gets a fresh TrimJob and GL holder. Any failure releases the GL objects created so
     * far and throws, which abandons the remaining pairs. InterruptedException comes only from the
     * interrupted check before a record starts.
     */
    public final ArrayList trimVideos(ArrayList videoFileList) throws TrimException, InterruptedException {
        VideoTrimmerViewModel viewModel = this.viewModel;
        ArrayList outVideoFile = new ArrayList<>(Fl.p_2.e(videoFileList, 10));

        for (El.l pair : (ArrayList<El.l>) videoFileList) {
            VideoRecordRange recordRange = (VideoRecordRange) pair.a;
            File videoFile = (File) pair.b;

            // This check runs only before a record. A record already in progress is stopped
            // through its TrimJob's canceled flag instead.
            if (this.interrupted) {
                throw new InterruptedException();
            }

            TrimJob holder = new TrimJob(viewModel.context, viewModel.trimmerSettings, viewModel.legacyDurationExtractor);
            // Published so interrupt() can cancel this record's job while it runs.
            this.currentHolder = holder;
            List list = Fl.p_2.j(recordRange);
            EditorAspectSettings.Original editorAspectSettings = new EditorAspectSettings.Original();
            editorAspectSettings.setVideoRanges(Fl.p_2.j(recordRange));
            PresetSize preset = viewModel.deviceCapabilities.config.getPresetSize();
            // The output size comes from the device preset and the aspect ratio of an Original
            // setting that holds only this record.
            Size videoInputSize = viewModel.rangeFactory.getSize(preset, editorAspectSettings.getAspectRatio());
            List targets = Fl.p_2.j(new ExportTarget(list, videoFile, videoInputSize));
            ArrayList trimResult = new ArrayList<>(targets.size());
            // Created once per record and released on every exit path below, including each throw.
            MultiKindHolder eglCore = new MultiKindHolder(null, 2);

            for (ExportTarget exportTarget : (List<ExportTarget>) targets) {
                if (holder.canceled) {
                    eglCore.release();
                    throw new TrimException("Canceled", null);
                }
                Size videoOutputSize = exportTarget.size;
                String trimmedVideoFilePath = exportTarget.outputFile.getAbsolutePath();
                List trimFrames = exportTarget.frames;
                MonitorEncodingSignals encodingSignals = new MonitorEncodingSignals();
                GlUtils.checkGlError("Prepare GL in Export Thread");
                Uri extraAudioUri = Uri.EMPTY;
                // The muxer's audio side gets one default SoundClip and Uri.EMPTY. Audio from each
                // source range is decoded separately further down.
                List soundClipList = Fl.p_2.j(new SoundClip());
                RecordingRequest audioInput = new RecordingRequest(extraAudioUri, soundClipList);
                long videoPts;
                RecordingMuxer muxer;
                try {
                    SoundSourceCollection soundSourceCollection = new SoundSourceCollection(1, soundClipList);
                    // videoPts is the output presentation time, in nanoseconds, at which the next
                    // source range starts. It begins at 0 and grows by each range's used time.
                    videoPts = 0L;
                    Long startAudioPts = 0L;
                    MediaFormat mediaFormat = R5_2.e(videoOutputSize, false, 1.0F, false, false);
                    muxer = new RecordingMuxer(null, soundSourceCollection, trimmedVideoFilePath, audioInput, encodingSignals, startAudioPts, 1.0F, mediaFormat, videoOutputSize, false);
                    muxer.prepare();
                } catch (Exception exc) {
                    // Any setup failure releases the GL holder and surfaces as a TrimException
                    // with the cause attached.
                    eglCore.release();
                    Log.w("VideoTrimWork", "Cannot trim video", exc);
                    throw new TrimException("Cannot trim video!", exc);
                }
                Surface encoderSurface = muxer.getInputSurface();
                // The window surface wraps the muxer's input surface and is made current below, so
                // GL drawing targets that surface.
                WindowSurface windowSurface = new WindowSurface(eglCore, encoderSurface, true);
                muxer.startRecording();
                windowSurface.makeCurrent();
                // Three GL capabilities are turned off and the viewport is set to the full output
                // size before any range is drawn.
                GLES20.glDisable(2884);
                GLES20.glDisable(2929);
                GLES20.glDisable(3042);
                GLES20.glViewport(0, 0, videoOutputSize.getWidth(), videoOutputSize.getHeight());
                GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
                RenderResources renderResources = new RenderResources();
                Log.d("VideoTrimWork", "Trimming video...");

                for (VideoRecordRange frame : (List<VideoRecordRange>) trimFrames) {
                    if (holder.canceled) {
                        muxer.stopRecording();
                        eglCore.release();
                        renderResources.release();
                        windowSurface.release();
                        throw new TrimException("Canceled", null);
                    }
                    Uri sourceUri = frame.sourceUri;
                    // Milliseconds become nanoseconds: playFromMs 1500 gives 1500000000 ns.
                    long fromNs = frame.playFromMs * 1000000L;
                    long toNs = frame.playToMs * 1000000L;
                    Context appContext = (Context) holder.context;
                    VideoDecoderFactory decoderFactory = (VideoDecoderFactory) holder.decoderFactory;
                    Rotation rotation = frame.rotation;
                    VideoDrawParams drawParams = frame.drawParams;
                    SingleVideoTrimWork singleVideoTrimmer = new SingleVideoTrimWork(appContext, decoderFactory, videoPts, fromNs, toNs, audioInput, sourceUri, muxer, windowSurface, encodingSignals, renderResources, videoOutputSize, rotation, drawParams);
                    try {
                        // Source audio is decoded only when the trimmer has an audio source. A
                        // decoding failure is printed and ignored, so the fallback below can still
                        // fill the buffer.
                        if (singleVideoTrimmer.audioSource != null) {
                            long nanosPerSecond = (long) 1E09;
                            singleVideoTrimmer.audioBuffer = ComponentFactory.decodeAudio(appContext, sourceUri, com.fenriro.sdk.ve.media.b_2.NORMALIZED, new Rational2(fromNs, nanosPerSecond), new Rational2(toNs, nanosPerSecond)).byteBuffer;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (singleVideoTrimmer.audioBuffer == null) {
                        // 48 kHz stereo 16-bit PCM, kept to whole samples with 1% headroom
                        double duration = (singleVideoTrimmer.endNs - singleVideoTrimmer.startNs) / 1E09;
                        double sampleFactor = 2;
                        // For a 2 s range: rawSize = 2 × 2 × 48000 × 2 = 384000, which is already
                        // even. 384000 × 1.01 = 387840, so a 387840-byte direct buffer is
                        // allocated, and allocateDirect fills it with zeros.
                        long rawSize = Math.round(duration * sampleFactor * 48000 * sampleFactor);
                        long align = 2;
                        long inputSize = Math.round((rawSize - rawSize % align) * 1.01);
                        singleVideoTrimmer.audioBuffer = ByteBuffer.allocateDirect((int) (inputSize - inputSize % align)).order(ByteOrder.nativeOrder());
                    }

                    (singleVideoTrimmer.decoder = singleVideoTrimmer.decoderFactory.createDecoder(singleVideoTrimmer.context, singleVideoTrimmer.sourceUri, new com.fenriro.sdk.ve.media.VideoFrameCallbackAdapter(singleVideoTrimmer.frameCallback), singleVideoTrimmer.decoderOptions)).seekTo(singleVideoTrimmer.startNs / 1000L);
                    // The state is read right after seekTo, which got the start in microseconds:
                    // 1500000000 ns becomes 1500000 µs.
                    com.fenriro.sdk.ve.media.CompletionState finished = singleVideoTrimmer.decoder.getState();
                    singleVideoTrimmer.decoder.clear();
                    // If the decoder did not reach FINISHED or the failed flag is set,
                    // firstFramePts is cleared, so the range counts as undecodable below.
                    if (finished != com.fenriro.sdk.ve.media.CompletionState.FINISHED || singleVideoTrimmer.failed) {
                        Log.e("VideoTrimWork", "Cannot trim video: unable to decode!", null);
                        singleVideoTrimmer.firstFramePts = null;
                    }

                    int[] textures = singleVideoTrimmer.yuvTextures;
                    // The YUV textures are freed after every range, whether decoding worked or
                    // not.
                    GLES20.glDeleteTextures(textures.length, textures, 0);
                    GlUtils.logGlError("Clear YUV Textures");
                    Long firstFramePts = singleVideoTrimmer.firstFramePts;
                    Long usedTimeNs;
                    if (firstFramePts == null) {
                        usedTimeNs = null;
                    } else {
                        long rangeLengthNs = singleVideoTrimmer.lastFramePts - firstFramePts;
                        // A range's length in the output is the span from its first to its last
                        // frame plus one frame. At frameRate 30, 1000000000 / 30 = 33333333 ns by
                        // integer division, so frames from 0 to 966666666 ns use 999999999 ns.
                        usedTimeNs = TimeUnit.SECONDS.toNanos(1L) / singleVideoTrimmer.frameRate + rangeLengthNs;
                    }

                    if (usedTimeNs != null) {
                        // Moving videoPts past this range places the next range's frames right
                        // after it in the output.
                        videoPts = usedTimeNs + videoPts;
                        continue;
                    }
                    // An undecodable range stops recording, releases every GL object and fails the
                    // whole record.
                    muxer.stopRecording();
                    windowSurface.release();
                    renderResources.release();
                    eglCore.release();
                    throw new TrimException("Could not process video = " + sourceUri, null);
                }

                muxer.stopRecording();
                // The encoder is awaited here, before the file's duration is read below.
                muxer.waitForEncodingFinished();
                String msg = "Trim completed successfully. Video = " + trimmedVideoFilePath;
                Log.d("VideoTrimWork", msg);
                // eglCore stays alive for the record's next target and is released after the
                // target loop.
                windowSurface.release();
                renderResources.release();

                VideoRecordRange videoRecord;
                try {
                    // the duration extractor may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    Uri videoUri = Uri.fromFile(new File(trimmedVideoFilePath));
                    long durationMs = ((MediaDurationExtractor) holder.durationExtractor).getDurationMs((Context) holder.context, videoUri);
                    // The trimmed file keeps the source record's media id.
                    ParcelUuid mediaId = recordRange.mediaId;
                    Rotation rotation = Rotation.ROTATION_0;
                    VideoDrawParams drawParams = (VideoDrawParams) KoinJavaComponent.get(VideoDrawParams.class);
                    // The record spans the whole trimmed file, from 0 to its durationMs, and keeps
                    // the source record's media id so run can swap it in.
                    videoRecord = new VideoRecordRange(mediaId, durationMs, 1.0F, videoUri, "video/mp4", 0L, durationMs, rotation, rotation, drawParams, CameraMode.GALLERY, null,
                            false, Uri.EMPTY, 1.0F, true);
                } catch (IOException | IllegalArgumentException e) {
                    // An IllegalArgumentException from the extractor is handled like an
                    // IOException: it is logged, the GL holder is released and it is rethrown as a
                    // TrimException.
                    String message = "Cannot extract video duration from = " + trimmedVideoFilePath;
                    Log.w("VideoTrimWork", message, e);
                    eglCore.release();
                    throw new TrimException("Cannot extract video duration!", e);
                }
                trimResult.add(videoRecord);
            }

            eglCore.release();
            outVideoFile.add(trimResult);
        }

        // outVideoFile holds one list per record. Fl.p_2.g turns them into the single list that
        // run reads as VideoRecordRange items.
        return Fl.p_2.g(outVideoFile);
    }
}
