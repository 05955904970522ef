/*
 * Works out sound volume settings for a recording from its list of ranges. hasVideoRanges decides
 * whether the recorded ranges carry any audio. It checks CAMERA and PIP ranges by their
 * containsAudio flag and GALLERY ranges by reading their files' metadata. createRecordParams
 * combines that answer with whether any range has an extra audio source. The overload that takes
 * an EditorEffectsRepository only reads two of its fields as the volumes.
 */
package app.editor.effects;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.core3.CameraMode;
import app.media2.SoundVolumeParams;
import app.media2.VideoMetadataReader;
import editor.model.VideoRecordRange;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VolumePercent;

import java.util.List;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class RecordOptionsFactory {
    public final Context context;

    public RecordOptionsFactory(Context context) {
        this.context = context;
    }

    public final boolean hasVideoRanges(List ranges) {
        Intrinsics.checkNotNullParameter(ranges, "ranges");
        Iterable iterable = ranges;
        VideoRecordRange videoRecordRange = null;
        for (Object element : iterable) {
            VideoRecordRange videoRecordRange2 = (VideoRecordRange) element;
            // In the first pass, any CAMERA or PIP range flagged containsAudio is enough, and the
            // first one found ends the pass.
            if (videoRecordRange2.type == CameraMode.CAMERA || videoRecordRange2.type == CameraMode.PIP ? videoRecordRange2.containsAudio : false) {
                videoRecordRange = videoRecordRange2;
                break;
            }
        }
        boolean isCameraContainsAudio = videoRecordRange != null;
        boolean isGalleryContainsAudio = false;
        // The second pass reads each GALLERY range's source file until one reports an audio track.
        // It runs whatever the first pass found.
        for (Object element2 : iterable) {
            VideoRecordRange videoRecordRange3 = (VideoRecordRange) element2;
            if (videoRecordRange3.type == CameraMode.GALLERY) {
                Context context = this.context;
                Uri uri = videoRecordRange3.sourceUri;
                Intrinsics.checkNotNullParameter(uri, "uri");
                Object result;
                MediaMetadataRetriever retriever = null;
                try {
                    retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(context, uri);
                    result = new VideoMetadataReader(retriever);
                } catch (Throwable th) {
                    // On any failure while opening the source, a retriever that was already
                    // created is released here before the failure is turned into a result.
                    if (retriever != null) {
                        releaseQuietly(retriever);
                    }
                    result = H4_2.i(th);
                }
                // A Result.Failure value becomes null, so that range counts as silent and the loop
                // moves on.
                if (result instanceof Result.Failure) {
                    result = null;
                }
                VideoMetadataReader metadataReader = (VideoMetadataReader) result;
                if (metadataReader != null) {
                    // 16 is MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO
                    String extractMetadata = metadataReader.retriever.extractMetadata(16);
                    // The retriever is released right after its single metadata read, before the
                    // loop continues or breaks.
                    releaseQuietly(metadataReader.retriever);
                    // A missing HAS_AUDIO value counts as silent. Only a present value of
                    // "yes", in any letter case, counts as audio.
                    boolean hasAudioTrack = extractMetadata != null && "yes".equalsIgnoreCase(extractMetadata);
                    if (hasAudioTrack) {
                        isGalleryContainsAudio = true;
                        break;
                    }
                }
            }
        }
        // Example: a CAMERA range without containsAudio plus a GALLERY file whose HAS_AUDIO is
        // "YES" gives false from the first pass and true from the second, so the result is true.
        return isCameraContainsAudio || isGalleryContainsAudio;
    }

    private static void releaseQuietly(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }

    /**
     * An absent side gets volume 0 and a false flag. Only a present side passes its volume through
     * VolumePercent.a.
     */
    public final SoundVolumeParams createRecordParams(List recordRanges, float videoVolume, float audioVolume) {
        Intrinsics.checkNotNullParameter(recordRanges, "recordRanges");

        boolean hasVideo = hasVideoRanges(recordRanges);
        VideoRecordRange videoRecordRange = null;
        for (Object element : recordRanges) {
            // A range counts as having extra audio when its additionalAudioSourceUri is anything
            // but Uri.EMPTY, including null.
            if (!Intrinsics.areEqual(((VideoRecordRange) element).additionalAudioSourceUri, Uri.EMPTY)) {
                videoRecordRange = (VideoRecordRange) element;
                break;
            }
        }
        boolean hasAudio = videoRecordRange != null;
        return new SoundVolumeParams(hasVideo ? VolumePercent.a(videoVolume) : 0, hasAudio ? VolumePercent.a(audioVolume) : 0, hasVideo, hasAudio);
    }

    public final SoundVolumeParams createRecordParams(List recordRanges, EditorEffectsRepository effectsRepository) {
        Intrinsics.checkNotNullParameter(recordRanges, "recordRanges");
        Intrinsics.checkNotNullParameter(effectsRepository, "effectsRepository");
        // baseScaleX is passed as the video volume and baseScaleY as the audio volume.
        return createRecordParams(recordRanges, effectsRepository.baseScaleX, effectsRepository.baseScaleY);
    }
}
