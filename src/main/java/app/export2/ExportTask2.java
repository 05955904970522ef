/*
 * Renders an edited sequence of picture and video clips into one encoded output, with speed,
 * visual and audio effects applied. export holds the lock for the whole run. It first turns the
 * speed stack into per-millisecond speed and frame-time tables. It then sets up an offscreen GL
 * context, the effects drawer and a DecoderCallback carrying the video format and audio config,
 * and hands all of this to processTracks, which builds one FrameEncoder per clip and prepares each
 * in clip order. buildAudioClips and buildClips turn clip audio and music tracks into
 * ExportAudioSource lists placed on the output timeline. Another thread can set cancelled, and
 * exportDone is signalled whenever export returns.
 */
package app.export2;


import app.common.collections.ArrayUtils;
import collections.CollectionAppender;
import collections.CollectionUtils;
import collections.CollectionUtils;
import app.common.collections.EmptyList;

import app.delegate.AndroidPaintDelegate;

import media.MediaTrack;

import app.camera.config2.AppConfig;
import app.camera.config2.MediaType;
import app.camera.config2.MediaTypeResolver;
import app.camera.config2.PassThroughStep;

import app.common.kotlin.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

import app.export.ExportParams;

import app.media.MediaSource;
import app.media.VideoDecoderFactory;

import app.bridge4.MultiKindHolder;

import app.core4.SettingsHandler;

import app.mask.render.GLEffectsDrawer;
import app.mask.render.MaskRenderer2;
import app.mask.render.MaskRendererFactory;

import app.media6.MediaFormatParams;

import app.payment.PaymentDispatcher;

import app.slideshow.BitmapScaler;
import app.slideshow.ImageFrame;

import app.video.PageSizeIndex;
import app.video.TimelineUtils;

import app.progress.ProgressReporter;

import app.codec.DecoderCallback;

import app.errors.MediaException;

import app.cancellation.CancelledException;

import app.gl.GlUtils;

import media.encoder.AudioEffect;
import media.encoder.AudioTrackConfig;

import media.types.SyncMode;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.ParcelFileDescriptor;
import android.os.ParcelUuid;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.util.SparseArray;
import android.util.SparseLongArray;

import com.fenriro.sdk.core.effects.FadeEffect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.DurationFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import effects.timed.EffectStacks;
import effects.timed.SpeedTimedEffect;

import editor.model.VideoRecordRange;

public final class ExportTask2 {
    /**
     * Polled by checkCancelled and by the clip loop in processTracks; export resets it to false
     * when it ends, whether it finished, failed or was cancelled.
     */
    public volatile boolean cancelled;

    /**
     * Held by export from start to end, so two exports on one instance run one after the other.
     */
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Signalled with the lock still held, just before export releases it, after every run,
     * including failed and cancelled ones.
     */
    public final Condition exportDone = lock.newCondition();
    /**
     * The encoder of the clip being prepared; replaced for each clip and left pointing at the last
     * one after the loop.
     */
    public volatile FrameEncoder currentTrack;

    /**
     * Runs the whole export on the calling thread and blocks until it ends. Any exception,
     * including CancelledException, propagates only after both finally blocks have stopped the
     * callback, released GL resources and signalled exportDone.
     */
    public final void export(
            final Context context,
            final AndroidPaintDelegate progressReporter,
            final VideoDecoderFactory videoDecoderFactory,
            final MaskRendererFactory maskRendererFactory,
            final String name,
            final ExportParams exportParams,
            final boolean useSegmentedDecoder,
            final boolean force,
            final AppConfig hardwareClass
    ) {
        // Only hardwareClass is checked, and its only use is in the encoding-bundle log line.
        Intrinsics.checkNotNullParameter(hardwareClass, "hardwareClass");

        this.lock.lock();
        try {
        long start = SystemClock.elapsedRealtimeNanos();
        Log.d("ExportTask", " ======= EXPORT START ======= ");

        // The timeline index takes the clip list; its itemCount feeds buildClips and the final log
        // line.
        PageSizeIndex timeline = new PageSizeIndex();
        List<VideoRecordRange> items = exportParams.videoRangeList.data;
        timeline.setItems(items);

        List<VideoRecordRange> mediaClips = exportParams.videoRangeList.data;

        // Keyed by clip index, matching positions in mediaClips.
        SparseArray<float[]> speedArrays = new SparseArray<>();
        SparseArray<long[]> frameTimeArrays = new SparseArray<>();
        SparseLongArray durationArray = new SparseLongArray();

        // Each clip gets a speed table and a frame-time table with one entry per millisecond of
        // playback duration, so a 3000 ms clip gets 3000 entries.
        for (int index = 0; index < mediaClips.size(); index++) {
            int length = (int) mediaClips.get(index).getPlaybackDurationMs();
            float[] speedArray = new float[length];
            // Speed 1 is kept for every millisecond no speed effect covers.
            Arrays.fill(speedArray, 1f);
            speedArrays.put(index, speedArray);
            frameTimeArrays.put(index, new long[length]);
        }

        // Speed effects address clips by startWindow and endWindow as clip indices, with startTime
        // and endTime as millisecond offsets inside those clips; every covered entry gets
        // getSpeed2.
        for (SpeedTimedEffect effect : (List<SpeedTimedEffect>) exportParams.effects.speedStack) {
            int c0 = effect.startWindow;
            // endWindow is clamped to the last clip index, so an effect reaching past the final
            // clip stops there.
            int c1 = Math.min(speedArrays.size() - 1, effect.endWindow);
            int p0 = effect.startTime;
            int p1 = effect.endTime;

            // Within one clip, for example startTime 200 and endTime 700 set entries 200 to 699;
            // an endTime beyond the table length is cut to the length.
            if (c0 == c1) {
                float[] speedArray = speedArrays.get(c0);
                int len = speedArray.length;
                p1 = Math.min(p1, len);
                for (int index = p0; index < p1; index++) {
                    speedArray[index] = effect.getSpeed2();
                }
            } else {
                // Across clips, for example startWindow 0, endWindow 2, startTime 500 and endTime
                // 200 set clip 0 from entry 500 to its end, clip 2 entries 0 to 199, and all of
                // clip 1.
                float[] speedArray = speedArrays.get(c0); //first
                int len = speedArray.length;
                for (int index = p0; index < len; index++) {
                    speedArray[index] = effect.getSpeed2();
                }

                speedArray = speedArrays.get(c1); //last
                len = speedArray.length;
                p1 = Math.min(p1, len);
                for (int index = 0; index < p1; index++) {
                    speedArray[index] = effect.getSpeed2();
                }

                // all that in between
                for (int index = c0 + 1; index < c1; index++) {
                    speedArray = speedArrays.get(index);
                    len = speedArray.length;
                    for (int speedIndex = 0; speedIndex < len; speedIndex++) {
                        speedArray[speedIndex] = effect.getSpeed2();
                    }
                }
            }
        }

        // fill in frame times and durations
        for (int index = 0; index < mediaClips.size(); index++) {
            // Each one-millisecond step of source adds 1,000,000 / speed nanoseconds of output,
            // using the speed of the entry being left; entry 0 stays 0.
            long[] frameTimeArray = frameTimeArrays.get(index);
            float[] speedArray = speedArrays.get(index);
            float currentSpeed = speedArray[0];
            long frameTime = 0;
            //noinspection UnnecessaryLocalVariable
            final int frameDurationMs = 1;
            for (int frIdx = 1, len = frameTimeArray.length; frIdx < len; frIdx++) {
                // With speed 2 throughout, a 4-entry table becomes 0, 500000, 1000000, 1500000.
                frameTime += (long) (1.0 / currentSpeed * (frameDurationMs * 1000000L));
                frameTimeArray[frIdx] = frameTime;
                currentSpeed = speedArray[frIdx];
            }
            // The last entry's step is added after the loop, so the duration covers the whole
            // clip: 2,000,000 ns in that example, or 4,000,000 at speed 1. durationArray holds
            // nanoseconds, which buildAudioClips divides back to milliseconds.
            frameTime = frameTime + ((long) (frameDurationMs * 1000000L * (1.0 / currentSpeed)));
            durationArray.append(index, frameTime);
        }

        // A cancel raised while the tables were built aborts before any GL or codec setup.
        checkCancelled();

        MultiKindHolder eglHolder = new MultiKindHolder(null, 2);
        EGLSurface dummySurf = EGL14.EGL_NO_SURFACE;
        // The GL state below needs a current context, which this 64 by 64 pbuffer supplies; the
        // viewport uses the export size, not the surface size.
        EGLSurface workingSurface = eglHolder.createPbufferSurface(64, 64);
        eglHolder.makeCurrent(workingSurface);

        Size videoSize = exportParams.size;

        // Flat 2D drawing state: no culling, depth test or blending, and a transparent black clear
        // color.
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glViewport(0, 0, videoSize.getWidth(), videoSize.getHeight());
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GlUtils.init();
        GlUtils.checkGlError("Prepare GL in Export Thread");

        // Mask renderer and drawer share the export size; both are released in the inner finally.
        MaskRenderer2 maskRenderer2 = maskRendererFactory.create(exportParams.size.getWidth(),
                exportParams.size.getHeight(), SyncMode.SYNCHRONOUS);
        GLEffectsDrawer drawer = new GLEffectsDrawer(timeline, exportParams.effects.visualStack,
                exportParams.size.getWidth(), exportParams.size.getHeight(),
                maskRenderer2, true);

        // Stays null until the callback is built, so the finally stops only a callback that
        // exists.
        DecoderCallback decCallback = null;
        checkCancelled();

        try {
            // noAudio is true only when resolution equals PassThroughStep.INSTANCE; it goes into
            // R5_2.e with the other format inputs.
            boolean noAudio = Intrinsics.areEqual(exportParams.resolution, PassThroughStep.INSTANCE);

            ArrayList<ExportAudioSource> audioInfo = buildAudioClips(
                    context, exportParams, mediaClips, durationArray);

            // This loop only logs each clip audio source.
            Iterator<ExportAudioSource> audioIter = audioInfo.iterator();
            while (audioIter.hasNext()) {
                ExportAudioSource audio = audioIter.next();
                Uri uri = audio.sourceUri;
                float volume = audio.volume;
                Log.d("ExportTask", "Audio track = " + uri + ", volume = " + volume);
            }

            // Music tracks; together with clip audio they decide which audio config is built
            // below.
            ArrayList<ExportAudioSource> volumeRangeList = buildClips(exportParams, timeline);
            SettingsHandler settingsHandler = new SettingsHandler();
            settingsHandler.primary = context;
            settingsHandler.secondary = volumeRangeList;
            settingsHandler.tertiary = audioInfo;
            settingsHandler.quaternary = exportParams.effects.speedStack;
            // With any music or clip audio, the track uses extraAudioFile with one AudioEffect;
            // with none, Uri.EMPTY and an empty effect list.
            AudioTrackConfig audioConfig = !CollectionUtils.plus(volumeRangeList, audioInfo).isEmpty() ?
                    new AudioTrackConfig(exportParams.extraAudioFile,
                            CollectionUtils.listOf(new AudioEffect())) :
                    new AudioTrackConfig(Uri.EMPTY, EmptyList.INSTANCE);

            Size extFrameSize = exportParams.size;
            boolean tryHevc = exportParams.useHevcIfPossible;

            // maxSpeed is the highest per-range speed; an empty range list throws
            // NoSuchElementException here.
            Iterator<VideoRecordRange> iterator = exportParams.videoRangeList.data.iterator();
            if (!iterator.hasNext()) throw new NoSuchElementException();
            float maxSpeed = iterator.next().speed;
            while (iterator.hasNext()) {
                VideoRecordRange audio2 = iterator.next();
                maxSpeed = Math.max(maxSpeed, audio2.speed);
            }

            MediaFormat videoFormat = R5_2.e(extFrameSize,
                    tryHevc, maxSpeed, noAudio, true);
            // Every codec the device lists, decoders included, goes into MediaFormatParams with
            // the chosen format.
            MediaCodecInfo[] infoArray = new MediaCodecList(
                    MediaCodecList.ALL_CODECS).getCodecInfos();
            Intrinsics.checkNotNullExpressionValue(infoArray, "getCodecInfos(...)");
            List<MediaCodecInfo> infoList = ArrayUtils.toList(infoArray);
            MediaFormatParams configVid = new MediaFormatParams(videoFormat, infoList);

            String outpStr = "Encoding bundle: \n" +
                    "device hardware = " + hardwareClass + "\n" +
                    name + "; \n" +
                    exportParams.resolution + "(" + exportParams.size + "); " +
                    configVid.describe();
            Log.d("ExportTask", outpStr);

            PaymentDispatcher creditProgrRepr = new PaymentDispatcher(progressReporter, 2);
            boolean useHevcFor540p = DecoderCallback.useHevcfor540p;

            // The callback gets the output format, audio config, EGL holder and a progress
            // dispatcher, and is stopped in the finally.
            DecoderCallback callback = new DecoderCallback(name,
                    settingsHandler,
                    audioConfig,
                    eglHolder,
                    videoFormat,
                    exportParams,
                    creditProgrRepr);
            decCallback = callback;

            checkCancelled();
            long startProcess = SystemClock.elapsedRealtimeNanos();
            // Blocks until every clip is prepared or cancellation ends the loop; the loop itself
            // stops quietly, and the check after it raises CancelledException.
            processTracks(
                    context,
                    videoDecoderFactory,
                    exportParams,
                    mediaClips,
                    callback,
                    drawer,
                    speedArrays,
                    frameTimeArrays,
                    durationArray,
                    useSegmentedDecoder,
                    progressReporter,
                    force);
            checkCancelled();

            logElapsed(this,"Total processing", startProcess);
        } finally {
            // Release order: callback first, then drawer and mask renderer, then the EGL holder
            // and the working surface.
            if (decCallback != null) {
                decCallback.stop();
            }
            drawer.release();
            maskRenderer2.release();
            eglHolder.release();
            EGL14.eglDestroySurface((EGLDisplay) eglHolder.primary, workingSurface);
            EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
            logElapsed(this,"Done Video: " + exportParams.resolution + "(" + exportParams.size + "); " +
                            timeline.itemCount + " ms; " + name,
                    start);
            Log.d("ExportTask", " ======= EXPORT FINISHED ======= ");
        }
        } finally {
            // Runs even on failure, so a waiter on exportDone is woken and the next export starts
            // uncancelled.
            this.cancelled = false;
            this.exportDone.signalAll();
            this.lock.unlock();
        }
    }

    /**
     * Builds and prepares one FrameEncoder per clip, in list order, on the calling thread. Each
     * clip gets a new ProgressReporter that shares the LongRef, so it sees the summed durationArr
     * values of the clips already done.
     */
    public final void processTracks(
            Context context,
            VideoDecoderFactory videoDecoderFactory,
            ExportParams exportParams,
            List<VideoRecordRange> clips,
            DecoderCallback decCallback,
            GLEffectsDrawer drawer,
            SparseArray<float[]> speedData,
            SparseArray<long[]> frameTimes,
            SparseLongArray durationArr,
            boolean useSegmentedDec,
            final AndroidPaintDelegate progressListener,
            boolean force)
    {
        ProgressReporter reporterVideoGlobal;
        LongRef durationOfEachTrackTotal = new LongRef();
        // One single-thread executor is shared by all video clips and shut down when the loop
        // ends, even on exception.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // Sum of playback durations in milliseconds, given as the total to every ProgressReporter.
        long globalVideoTimelineMs = 0;
        Iterator<VideoRecordRange> itVideoRange = clips.iterator();
        while (itVideoRange.hasNext()) {
            VideoRecordRange vr = itVideoRange.next();
            globalVideoTimelineMs += vr.getPlaybackDurationMs();
        }

        try {
        // A cancel stops the loop before the next clip starts; this loop does not interrupt the
        // prepare already running.
        for (int index = 0, clipsSize = clips.size(); index < clipsSize && !cancelled; index++) {
            VideoRecordRange clip = clips.get(index);
            // This clip's start on the output timeline: the summed durationArr values of earlier
            // clips, 0 for the first.
            final long tStartTrack = durationOfEachTrackTotal.element;
            FrameEncoder videoTrack;

            MediaType type = MediaTypeResolver.fromMimeType(clip.mimeType);
            switch (type) {
                case PICTURE: {
                    // Any exception while opening the file or loading the picture is replaced by a
                    // MediaException whose message names exportParams.fileName.
                    try {
                        ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(
                                clip.sourceUri,
                                "r");
                        ImageFrame imgFrame = new ImageFrame(descriptor, exportParams.size);
                        int scaleMode = 0;
                        BitmapScaler bmpScaler = new BitmapScaler(scaleMode);
                        long durationTotal = durationArr.get(index);
                        long[] timeStamps = frameTimes.get(index);
                        float[] speedsVals = speedData.get(index);
                        videoTrack = new PictureVideoTrack(exportParams,
                                index,
                                tStartTrack,
                                durationTotal,
                                drawer,
                                decCallback,
                                timeStamps,
                                speedsVals,
                                imgFrame,
                                bmpScaler);
                    } catch (Exception e) {
                        throw new MediaException("Error make video from picture on ".concat(exportParams.fileName));
                    }
                }
                break;
                // Video clips also get the clip itself, the shared executor, the segmented-decoder
                // flag and force.
                case VIDEO: {
                    long[] timeStamps = frameTimes.get(index);
                    float[] speedsVals = speedData.get(index);
                    videoTrack = new VideoExportWork(context,
                            videoDecoderFactory,
                            exportParams,
                            index,
                            tStartTrack,
                            drawer,
                            decCallback,
                            timeStamps,
                            speedsVals,
                            clip,
                            useSegmentedDec, executorService, force);
                }
                    break;
                // A mime type resolving to neither PICTURE nor VIDEO aborts the export.
                default:
                    throw new MediaException("Unknown file mimetype ".concat(clip.mimeType));
            }
            this.currentTrack = videoTrack;

            reporterVideoGlobal = new ProgressReporter(durationOfEachTrackTotal,
                    globalVideoTimelineMs, progressListener, 4);
            // Read back from the volatile field just written.
            FrameEncoder videoTrack2 = this.currentTrack;
            if (videoTrack2 != null) {
                videoTrack2.prepare(reporterVideoGlobal);
            }
            // Advanced after prepare returns, so the next clip's reporter starts from this clip's
            // end.
            durationOfEachTrackTotal.element += durationArr.get(index);
        }
        } finally {
            executorService.shutdown();
        }
    }

    /**
     * Unwinds export through both of its finally blocks.
     */
    public final void checkCancelled() {
        if (this.cancelled) {
            throw new CancelledException();
        }
    }

    /**
     * Logs the message with the time since startTime, formatted by DurationFormat.a; task2 is not
     * read.
     */
    public static final void logElapsed(ExportTask2 task2, String message, long startTime) {
        String elapsedNs = DurationFormat.a(SystemClock.elapsedRealtimeNanos() - startTime);
        String msg = message + ". Execution = " + elapsedNs + " ms";
        Intrinsics.checkNotNullParameter(msg, "message");
        Log.d("ExportTask", msg);
    }

    /**
     * Turns each music track into an ExportAudioSource on the output timeline. Both the track
     * start and the total length go through TimelineUtils.computeRemainingDuration with the speed
     * stack, and the clip length is cut so the track ends no later than that total.
     */
    public static final ArrayList buildClips(ExportParams params, PageSizeIndex pageSizeIndex) {
        EffectStacks effects = params.effects;
        long totalDurationMs = TimelineUtils.computeRemainingDuration(effects.speedStack, pageSizeIndex.itemCount, 0L);
        Iterable musicTracks = (Iterable) params.musicEffects;
        ArrayList result = new ArrayList(CollectionUtils.capacityFor(musicTracks, 10));
        Iterator iterator = musicTracks.iterator();
        while (iterator.hasNext()) {
            MediaTrack track = (MediaTrack) iterator.next();
            long startPlay = TimelineUtils.computeRemainingDuration(
                    effects.speedStack,
                    track.getStartOnTimelineMs(),
                    0L
            );

            // duration of clip
            long dur = Math.min(track.getNormalSpeedEffectDurationMs() + startPlay, totalDurationMs) - startPlay;

            // dur fills both duration slots; with startPlay 8000, normal-speed length 5000 and
            // total 10000 it is min(13000, 10000) - 8000 = 2000.
            result.add(new ExportAudioSource(
                    track.getUuid(),
                    track.getPlayUri(),
                    track.getStartOnSourceMs(),
                    dur,
                    startPlay,
                    dur,
                    track.getVolume(),
                    track.getFadeEffect(),
                    track.getRemoteUri()));
        }

        return result;
    }

    /**
     * For each video range, builds up to two ExportAudioSources, one from the main source and one
     * from additionalAudioSourceUri, placed on the output timeline. A source that fails to open is
     * dropped, and the other sources are kept.
     */
    public static final ArrayList buildAudioClips(
            final Context context,
            final ExportParams exportParams,
            final List vidRangeList,
            SparseLongArray exportTimeOfEachVideo
    ) {
        EffectStacks effectsStacks = exportParams.effects;
        Iterable<VideoRecordRange> iterable = vidRangeList;
        MediaSource mediaSource;

        ArrayList destination = new ArrayList();
        // timeline2 sums source playback durations of earlier ranges and feeds
        // computeRemainingDuration; timeline3 sums output durations in milliseconds and is each
        // source's base start.
        long timeline2 = 0;
        long timeline3 = 0; //timeline timestamp

        int index = 0;
        for (Object item : iterable) {
            // iterIndex matches the key in exportTimeOfEachVideo; the range's output length is
            // that nanosecond value divided by 1,000,000 and truncated, so 2,500,000 ns gives 2
            // ms.
            int iterIndex = index;
            VideoRecordRange vRange = (VideoRecordRange) item;
            index++;
            // Guards against int overflow of the running index.
            if (iterIndex < 0) {
                CollectionUtils.throwIndexOverflow();
            }
            // how long video should be played
            int videoPlayDurationMs = (int) (exportTimeOfEachVideo.get(iterIndex) / 1000000L);

            // a source that fails to open is left out
            Object mainResult;
            try {
                // Audio starts at the later of playFromMs and getStartTime divided by 1000 and
                // rounded up, so playFromMs 0 and a start time of 1500 give 2. It ends at the
                // earlier of playToMs and getEndTime divided by 1000.
                mediaSource = new MediaSource(context, vRange.sourceUri);
                long startTime = mediaSource.getStartTime();
                long vrStart = (long) Math.ceil(startTime / 1e3);
                long videoFromMs = Math.max(vRange.playFromMs, vrStart);
                long playDuration = Math.min(vRange.playToMs,
                        mediaSource.getEndTime() / 1000L) - videoFromMs;

                // The shift from playFromMs to the real start is mapped through the speed stack
                // before it is added to timeline3.
                long startOffset = TimelineUtils.computeRemainingDuration(
                        effectsStacks.speedStack,
                        videoFromMs - vRange.playFromMs,
                        timeline2);

                mediaSource.close();
                mainResult = new ExportAudioSource(
                        vRange.mediaId,
                        vRange.sourceUri,
                        videoFromMs,
                        videoPlayDurationMs,
                        timeline3 + startOffset,
                        playDuration,
                        exportParams.volumeVideo,
                        FadeEffect.Companion.getEMPTY(),
                        null
                );
            } catch (Throwable e) {
                // The caught throwable goes through H4_2.i. A failure result becomes null
                // below.
                mainResult = H4_2.i(e);
            }
            if (mainResult instanceof kotlin.Result.Failure) {
                mainResult = null;
            }
            ExportAudioSource mainClip = (ExportAudioSource) mainResult;

            Object additionalResult;
            try {
                // A range whose additional URI is Uri.EMPTY adds no second source.
                if (Intrinsics.areEqual(vRange.additionalAudioSourceUri, Uri.EMPTY)) {
                    additionalResult = null;
                } else {
                    MediaSource mediaSource2 = new MediaSource(context, vRange.additionalAudioSourceUri);
                    long inputStartTime = mediaSource2.getStartTime();
                    long ceilVal = (long) Math.ceil(inputStartTime / 1e3);

                    long videoStart = Math.max(vRange.playFromMs, ceilVal);
                    long organizedPlayDuration = Math.min(vRange.playToMs,
                            mediaSource2.getEndTime() / 1000L) - videoStart;
                    long startOffset2 = TimelineUtils.computeRemainingDuration(
                            effectsStacks.speedStack,
                            videoStart - vRange.playFromMs,
                            timeline2);
                    mediaSource2.close();
                    // Each additional source gets a new random ParcelUuid on every call.
                    additionalResult = new ExportAudioSource(
                            new ParcelUuid(UUID.randomUUID()),
                            vRange.additionalAudioSourceUri,
                            videoStart,
                            videoPlayDurationMs,
                            timeline3 + startOffset2,
                            organizedPlayDuration,
                            vRange.additionalAudioSourceVolume,
                            FadeEffect.Companion.getEMPTY(),
                            null
                    );
                }
            } catch (Throwable e) {
                additionalResult = H4_2.i(e);
            }

            // Nulls from failed or absent sources are filtered out, so each range adds zero, one
            // or two entries.
            ExportAudioSource[] objs = {mainClip, (ExportAudioSource) (additionalResult instanceof kotlin.Result.Failure ? null : additionalResult)};
            // Both timelines advance even when the range added no source, which keeps later ranges
            // aligned.
            timeline2 += vRange.getPlaybackDurationMs();
            CollectionAppender.addAll(destination, kotlin.collections.ArraysKt.filterNotNull(objs));
            timeline3 = timeline3 + videoPlayDurationMs;
        }

        return destination;
    }
}
