/*
 * Drives one MPEG-4 recording. It owns a MediaMuxer for the output file and, when the request
 * carries an export Uri, a second muxer that receives only audio samples. The constructor opens
 * the muxers and encoders and releases any muxer already opened if a later step throws. Callers
 * then prepare, startRecording, feed samples through writeSampleData and stopRecording. stopMuxer
 * counts pendingTracks down and stops both muxers at zero, while the finish flags and
 * finalizeOutput decide when the listener learns the file and its duration.
 */
package media.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.config2.ErrorCallback;
import app.encoding.sync.EncodingSignals;
import app.encoding.sync.TimedCondition;
import app.media6.MediaDurationExtractor;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class RecordingMuxer {
  public final MediaMuxer muxer;
  public final MediaMuxer exportMuxer;

  /**
   * Stays -1 until an audio track index is assigned; while it is -1, writeSampleData treats no
   * sample as audio.
   */
  public int audioTrackIndex = -1;

  @Nullable public final VideoEncoder videoEncoder;
  @Nullable public final AudioEncoder audioEncoder;

  public final RecordingRequest config;
  @Nullable public final ErrorCallback listener;
  public final boolean recordAudio;
  /**
   * When the caller passes null, startRecording fills this with System.nanoTime(); stopRecording
   * measures the audio end time from it.
   */
  public Long startTimeNs;
  /**
   * Holds the presentation time of the last audio sample written; 0 means none yet, so the first
   * audio sample is never skipped.
   */
  public long lastAudioTimeUs;
  public final float playbackSpeed;

  @Nullable public final TimedCondition audioFilter;
  public final TallarelService senderFactory;
  public ActivityCountingObserver audioSender;
  public final ReentrantLock lock = new ReentrantLock();
  /**
   * startRecording waits on this for a generated audio track, and whoever signals it must hold
   * lock.
   */
  public final Condition condition = lock.newCondition();
  public EncoderHandler videoHandler;
  public MapEntryView audioEncoderHandler;

  @NonNull public final File outputFile;

  public boolean started;
  /**
   * Counts the tracks still open. writeSampleData writes only while it is above 0, and stopMuxer
   * stops the muxers once it reaches 0 or below.
   */
  public int pendingTracks;
  public final int expectedTrackCount;
  public volatile boolean completed;
  public volatile boolean videoFinished;
  public volatile boolean audioFinished;
  public volatile boolean stopRequested;
  public boolean hasError = false;

  public RecordingMuxer(ErrorCallback listener,
                 TallarelService senderFactory,
                 String outputPath,
                 RecordingRequest config,
                 @NonNull EncodingSignals signalsHandler,
                 final Long startTimeNs,
                 float playbackSpeed,
                 MediaFormat videoOutputFormat,
                 Size size,
                 boolean requestExportAudio) throws IOException {
    super();
    this.senderFactory = senderFactory;
    this.config = config;
    // An empty audioTracks list turns audio off: there is no AudioEncoder, only one track is
    // expected, and the finish checks look at video alone.
    this.recordAudio = !config.audioTracks.isEmpty();
    this.listener = listener;
    this.startTimeNs = startTimeNs;
    this.playbackSpeed = playbackSpeed;

    // new File throws NullPointerException only for a null path, and that case is reported as an
    // IllegalArgumentException.
    try {
      outputFile = new File(outputPath);
    } catch (NullPointerException e) {
      throw new IllegalArgumentException("This app has no permission of writing external storage." +
          "pathname parameter is null.");
    }
    muxer = new MediaMuxer(outputFile.getAbsolutePath(),
        MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

    Uri exportUri = config.exportUri;
    // Export is requested only when exportUri is not the Uri.EMPTY instance, which is compared by
    // reference.
    final boolean requestExportVideo = exportUri != Uri.EMPTY;
    Log.d(TAG, "Muxer. Output file = " + outputFile.getAbsolutePath() +
        "; mRecordAudio = " + recordAudio +
        "; requestExportAudio = " + requestExportVideo);

    if(requestExportVideo) {
      try {
        String path = new File(exportUri.getPath()).getAbsolutePath();
        exportMuxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
      } catch (Throwable t) {
        // The main muxer is released before rethrowing, so a failed export setup does not leave it
        // open.
        muxer.release();
        throw t;
      }
    } else {
      exportMuxer = null;
    }

    try {
      videoEncoder =
          new VideoEncoder(this, signalsHandler, videoOutputFormat, size, playbackSpeed, requestExportAudio);
    } catch (Throwable t) {
      // A failing VideoEncoder releases every muxer opened so far before the error propagates.
      muxer.release();
      if(exportMuxer != null) {
        exportMuxer.release();
      }
      throw t;
    }
    if(recordAudio) {
      audioEncoder = new AudioEncoder(this, signalsHandler);
      audioEncoder.startTimeMs = -1;
    } else {
      audioEncoder = null;
    }

    // Video always gives one track, and audio adds a second.
    expectedTrackCount = recordAudio ? 2 : 1;
    // Only needed when a track is generated
    audioFilter = config.generateTrackTask() != null ? new TimedCondition() : null;
  }

  /**
   * Only audio recordings can report ready. For them, one finished track or an error is enough, so
   * video done with audio still running gives true.
   */
  public synchronized boolean isReadyToStop(){
    return recordAudio && (videoFinished || audioFinished || hasError);
  }

  public synchronized void finalizeOutput(){

    if(!outputFile.exists()) {
      Log.w(TAG, "Muxer. Recorded file " + outputFile.getAbsolutePath()
          + " does not exist. The user might have cleared session!");
      return;
    }

    // Without audio, only video has to finish. With audio, video, audio and a stop request must
    // all have been seen.
    boolean encodingFinished = recordAudio ? videoFinished && audioFinished && stopRequested : videoFinished;
    // && binds tighter than ||, so an error reports again even after completed is set; without an
    // error, each recording is reported once.
    if(encodingFinished && !completed || hasError) {
      long duration = 0;
      Exception error = null;
      try {
        File resultFile = outputFile;
        String path = resultFile.getPath();
        Log.d(TAG, "Muxer. Extracting duration from = " + path);
        MediaDurationExtractor mde = new MediaDurationExtractor(true);
        // The duration in milliseconds is read back from the written file. On failure it stays 0,
        // hasError is set, and the exception goes to the listener.
        duration = mde.getDurationMsFromPath(path);

      } catch (IOException | IllegalArgumentException ex){
        error = ex;
        Log.w(TAG, "Muxer. Cannot extract duration!", error);
        hasError = true;
      }

      notifyEncodingCompleted(outputFile, duration, error);
      completed = true;
    }
  }

  public void signalEndOfStream() {
    // Throws once an error has been recorded. Otherwise message 1 goes to the video thread, and
    // nothing is sent before startRecording has set videoHandler.
    if(hasError) throw new IllegalStateException();
    final Handler handler = videoHandler;
    if (handler != null) {
      handler.sendMessage(handler.obtainMessage(1));
    }
  }

  @Nullable
  public synchronized Surface getInputSurface() {
    return videoEncoder.inputSurface;
  }

  public void notifyEncodingCompleted(@NonNull File outputFile, long duration, @Nullable Exception error) {
    ErrorCallback listener = this.listener;
    if(listener != null) {
      Log.d(TAG, "Muxer. onMediaEncodingCompleted. Output = " + outputFile.getAbsolutePath());
      // Every completion goes through onError, with error null when the duration was read.
      listener.onError(outputFile, duration, error);
    }
  }

  /**
   * The export file, when there is one, is reported first with duration -1 and no error; the main
   * output follows through finalizeOutput.
   */
  public synchronized void onAudioEncodingFinished() {
    Log.d(TAG, "Muxer. Audio encoding finished");
    audioFinished = true;
    if(exportMuxer != null) {
      // With an export muxer, the export file is reported here with duration -1 each time audio
      // finishes.
      notifyEncodingCompleted(new File(config.exportUri.getPath()), -1, null);
    }
    finalizeOutput();
  }

  public synchronized void prepare() {
    Log.d(TAG, "Muxer. prepare");
    if (videoEncoder != null)
      videoEncoder.prepare();
    if (audioEncoder != null) {
      audioEncoder.prepare();
    }
  }

  public synchronized void startRecording() {
    Log.d(TAG, "Muxer. start recording");
    // A start time given to the constructor is kept; only null is replaced by the current time.
    if(startTimeNs == null) {
      startTimeNs = System.nanoTime();
    }
    final VideoEncodeThread videoThread = new VideoEncodeThread(videoEncoder, this);
    videoHandler = (EncoderHandler) videoThread.getHandler();

    if (recordAudio) {
      audioSender = senderFactory.create(audioEncoder, this);
      final GenerateTrackTask trackConf = config.generateTrackTask();
      // Without a GenerateTrackTask, the sender created above is the only audio path started here.
      if(trackConf != null) {
        if(audioSender.getSizeCalculator() == null) {
          throw new IllegalStateException("Audio sender must not be null!!!");
        }

        final PatFetchContinuation audioThread =
            new PatFetchContinuation(audioSender.getSizeCalculator(), this, startTimeNs, playbackSpeed,
                trackConf.uuid, trackConf.mixAudio, audioFilter);
        audioEncoderHandler = (MapEntryView) audioThread.getHandler();
        audioEncoderHandler.sendMessage(audioEncoderHandler.obtainMessage(1));

        // This blocks until condition is signalled while still holding this object's monitor, so
        // every other synchronized method waits as well; an interrupt ends the wait and is only
        // logged.
        lock.lock();
        try {
          condition.await();
        } catch (InterruptedException e) {
          Log.e(TAG, "Error while encoding audio ", e);
        }
        lock.unlock();
      }
    }
  }

  public synchronized void stopMuxer() {
    Log.d(TAG, "Muxer. stop");
    // Each call accounts for one track. With two tracks, the first call takes the count from 2 to
    // 1 and does nothing, and the second call stops both muxers.
    pendingTracks--;
    if (expectedTrackCount > 0 && pendingTracks <= 0) {
      try {
        muxer.stop();
        if(exportMuxer != null) {
          exportMuxer.stop();
        }
      } catch (Throwable e) {
        Log.w(TAG, "Cannot stop muxer", e);
      } finally {
        // Release runs even when stop throws, so both muxers are freed either way.
        muxer.release();
        if(exportMuxer != null) {
          exportMuxer.release();
        }
      }
      started = false;
    }
  }

  public synchronized void stopRecording() {
    Log.d(TAG, "Muxer. Stop recording, mRecordAudio: " + recordAudio);
    if(videoHandler != null) {
      // All pending video messages are dropped, so the stop message 2 is handled next.
      videoHandler.removeCallbacksAndMessages(null);
      videoHandler.sendMessage(videoHandler.obtainMessage(2));
    }
    if(recordAudio) {
      if(audioEncoderHandler != null) {
        //compute fake last audio timestamp
        final long kAudioDurationNs = 1000000000L / 30L;
        long duration = System.nanoTime() - startTimeNs;
        duration = duration + kAudioDurationNs;
        double fps = 1. / playbackSpeed;
        // The span is scaled by 1/playbackSpeed and rounded up. For example, 2,000,000,000 ns
        // elapsed at speed 2.0 gives (2,033,333,333 × 0.5) = 1,016,666,666.5, which becomes
        // 1,016,666,667.
        duration = (long) Math.ceil(duration * fps);

        final long endTimeNs = startTimeNs + duration;
        // The 64-bit end time is split into its high and low 32 bits in arg1 and arg2 of message
        // 2.
        audioEncoderHandler
            .sendMessage(audioEncoderHandler.obtainMessage(2,
                (int) (endTimeNs >> 32), (int) endTimeNs));
      } else {
        // Without a generated-track thread, the stop request is marked here at once and the sender
        // is stopped directly.
        stopRequested = true;
        if(audioSender != null) {
          audioSender.stop();
        }
      }
    }
  }

  public void waitForEncodingFinished() {
    // Polls every 50 ms on the caller's thread until the same finish condition finalizeOutput uses
    // holds, or an error is flagged; an interrupt is printed and polling continues.
    if(hasError || (recordAudio ? videoFinished && audioFinished && stopRequested : videoFinished)) return;
    do {
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    } while(!hasError && (recordAudio ? !videoFinished || !audioFinished || !stopRequested : !videoFinished));
  }

  public synchronized boolean writeSampleData(int trackIndex, String type,
                                       ByteBuffer buffer, MediaCodec.BufferInfo info) {
    try {
      final String LOG = "Muxer. Write sample data. TrackIndex = " + trackIndex
          + ", type = " + type + ", size = " + buffer.remaining();
      Log.d(TAG, LOG);
      if(pendingTracks > 0) {
        // An audio sample that is not later than the previous one is dropped but reported as
        // written. For example, a previous time of 1,000 µs and a current time of 1,000 µs is
        // skipped.
        if(trackIndex == audioTrackIndex
            && lastAudioTimeUs != 0
            && lastAudioTimeUs >= info.presentationTimeUs) {
          // skip audio frame whose timestamp does not advance
          Log.w(TAG, "Skip audio frame time prev = " + lastAudioTimeUs
              + " > current " + info.presentationTimeUs
              + " delta = " + (lastAudioTimeUs - info.presentationTimeUs));
          return true;
        }

        muxer.writeSampleData(trackIndex, buffer, info);
        if(trackIndex == audioTrackIndex && exportMuxer != null) {
          // The export muxer holds audio alone, always as its track 0.
          exportMuxer.writeSampleData(0, buffer, info);
        }

        if(trackIndex == audioTrackIndex) {
          lastAudioTimeUs = info.presentationTimeUs;
        }
      }
    } catch (IllegalArgumentException | IllegalStateException ex) {
      // Muxer errors are logged and returned as false, and hasError is left unchanged.
      Log.e(TAG, "Muxer. Error while writeSampleData", ex);
      return false;
    }

    return true;
  }

  private static final String TAG = "MediaEncoder";
}
