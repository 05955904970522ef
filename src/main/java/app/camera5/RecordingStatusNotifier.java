/*
 * Reacts to video recording starting and stopping on a CameraSdkManager by updating the attached
 * view model and driving its audio player. When recording starts and a track is selected, it
 * derives a start position from the total recorded duration and then calls either playLoop or
 * play. When recording stops, it pauses the player. If the manager has no output sink, only the
 * log line is written.
 */
package app.camera5;

import android.util.Log;

import app.camera.ui.CameraViewModel;
import collections.CollectionUtils;
import app.editor4.ExoAudioPlayer;
import app.media2.ThumbRange;
import app.media6.MediaItem;
import app.recording.RecordingLimits;

import com.fenriro.android.sdk.camera.CameraSdkManager;
import com.google.android.gms.internal.mlkit_vision_face_bundled.UriFiles;

import java.util.Iterator;

public final class RecordingStatusNotifier {

    public final CameraSdkManager camera;

    public RecordingStatusNotifier(CameraSdkManager camera) {
        this.camera = camera;
    }

    public final void onRecordingStatusChanged(boolean z) {
        String str = "Video recording status: " + (z ? "started" : "finished");
        Log.d("CameraSdkManager", str);
        // The sink's viewModel is cast to CameraViewModel, so any other type stored there throws
        // ClassCastException.
        CameraOutputSink cameraOutputSink = this.camera.o;
        if (cameraOutputSink != null) {
            CameraViewModel cameraViewModel = (CameraViewModel) cameraOutputSink.viewModel;
            cameraViewModel.recordingStatus.setRecording(z);
            if (z) {
                ExoAudioPlayer player = cameraViewModel.player;
                RecordingLimits limits = cameraViewModel.videoRecorder;
                ThumbRange thumbRangeMs = cameraViewModel.getTrack();
                Long cacheKey = null;
                long bufferDepthMs;
                if (thumbRangeMs != null) {
                    try {
                        long startPositionMs = thumbRangeMs.fromMs;
                        // The track length comes from its own range when it has an end point;
                        // otherwise it is read from the file behind its local URI. Any failure
                        // here or below is logged and leaves cacheKey null.
                        long durationMs = thumbRangeMs.hasToMs() ? thumbRangeMs.getDurationMs() : cameraViewModel.metadata.getDurationMsFromPath(UriFiles.e(thumbRangeMs.localUri).getPath());
                        // total recorded time, scaled by each item's speed
                        Iterator iterator = ((Iterable) CollectionUtils.toList(limits.mediaItems)).iterator();
                        double total = 0.0;
                        while (iterator.hasNext()) {
                            MediaItem mediaItem = (MediaItem) iterator.next();
                            total += (double) mediaItem.getDurationUs() * mediaItem.getSpeed();
                        }
                        // The total is truncated to long and, once it reaches at least one track
                        // length, wrapped into the track by its remainder. For example, a total of
                        // 25000 with a duration of 10000 becomes 5000, and a start of 2000 then
                        // gives 7000. A zero duration makes the division throw
                        // ArithmeticException, which the catch turns into the fallback below.
                        long width = (long) total;
                        if (width / durationMs >= 1) {
                            width = Math.abs(width % durationMs);
                        }
                        cacheKey = Long.valueOf(startPositionMs + width);
                    } catch (Exception e) {
                        Log.w("CameraVM", "Cannot extract duration", e);
                    }
                    // When no offset could be computed, the recorder's maximum duration is passed
                    // to the player instead.
                    bufferDepthMs = cacheKey != null ? cacheKey.longValue() : limits.getMaxDuration();
                } else {
                    bufferDepthMs = limits.getMaxDuration();
                }
                // The track is fetched again. If it is now null, no playback starts, even though a
                // position was computed.
                ThumbRange thumbRangeMs2 = cameraViewModel.getTrack();
                if (thumbRangeMs2 != null) {
                    if (thumbRangeMs2.hasToMs()) {
                        // A track with an end point calls playLoop with the position and that end;
                        // any other track calls play with the position alone.
                        player.playLoop(bufferDepthMs, thumbRangeMs2.toMs);
                    } else {
                        player.play(bufferDepthMs);
                    }
                }
            } else {
                // Stopping a recording pauses the player whether or not a track is selected.
                cameraViewModel.player.pause();
            }
        }
    }
}
