/*
 * Builds a VideoRecordRange for a media Uri from its duration, read by MediaDurationExtractor, and
 * its rotation, read through MediaMetadataRetriever. Duration failures that raise IOException or
 * IllegalArgumentException are logged and yield null, while a metadata failure only falls back to
 * ROTATION_0. Class initialisation sets up synchronized lazy lookups that use getKoin's container
 * and resolves ConfigHolder once through LazyDependency kind 0.
 */
package app.video;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import El.ResultFailure;

import app.common.kotlin.Intrinsics;

import app.camera.config2.AppConfig;
import app.camera.config2.ConfigBuilder;
import app.camera.config2.ConfigHolder;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import com.fenriro.sdk.core.Rotation;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2;

import app.core3.CameraMode;

import app.media2.RetrieverMetadata;

import app.media6.MediaDurationExtractor;

import editor.model.VideoRecordRange;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import org.koin.core.qualifier.StringQualifier;

import java.io.IOException;

public final class VideoMetadataReader implements KoinComponent {
    public static final Object originalSound = null;

    static {
        VideoMetadataReader videoMetadataReader = new VideoMetadataReader();
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy configLazy = G4_2.f(mode, new LazyDependency(videoMetadataReader, 0));
        StringQualifier qualifier = new StringQualifier("videoDataValidator");
        G4_2.f(mode, new ValidatorProvider(videoMetadataReader, qualifier, 0));
        StringQualifier qualifier2 = new StringQualifier("imageDataValidator");
        G4_2.f(mode, new ValidatorProvider(videoMetadataReader, qualifier2, 1));
        // getValue runs the lazy at once, so ConfigHolder is resolved from the root scope while
        // the class initialises.
        ConfigBuilder config = ((ConfigHolder) configLazy.getValue()).config;
        AppConfig appConfig = AppConfig.PERF_C0_NOT_SUPPORTED;
    }

    public static VideoRecordRange readVideoParams(Context context, Uri uri) {
        // The first rotation slot is always ROTATION_0; the rotation read from metadata goes in
        // the next slot.
        Rotation rotation = Rotation.ROTATION_0;
        Intrinsics.f(uri, "sourceUri");
        Intrinsics.f(context, "context");
        Intrinsics.f(rotation, "rotation");
        VideoRecordRange videoRecordRangeFullRange = null;
        try {
            // keeps the IOException handler reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            // Exceptions other than IOException and IllegalArgumentException thrown here propagate
            // to the caller.
            long durationMs = new MediaDurationExtractor(true).getDurationMs(context, uri);
            long jElapsedRealtime = SystemClock.elapsedRealtime();
            Object metadataResult;
            MediaMetadataRetriever mediaMetadataRetriever = null;
            try {
                mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(context, uri);
                metadataResult = new RetrieverMetadata(mediaMetadataRetriever);
            } catch (Throwable th) {
                if (mediaMetadataRetriever != null) {
                    try {
                        // Errors during release are swallowed so that the original failure is the
                        // one recorded.
                        mediaMetadataRetriever.release();
                    } catch (Throwable ignored) {
                    }
                }
                // The Throwable goes to H4_2.i, and the result counts as failure below when it is
                // a ResultFailure.
                metadataResult = H4_2.i(th);
            }
            // retrieverMetadata is null when the stored value is a ResultFailure.
            RetrieverMetadata retrieverMetadata = (RetrieverMetadata) (metadataResult instanceof ResultFailure ? null : metadataResult);
            Integer rotationDegrees = retrieverMetadata != null ? retrieverMetadata.getRotationDegrees() : null;
            Rotation.Companion.getClass();
            // Only exactly 90, 180 or 270 map to a turned rotation; null or any other value, 45
            // for example, gives ROTATION_0.
            Rotation rotation2 = (rotationDegrees != null && rotationDegrees.intValue() == 90) ? Rotation.ROTATION_90 : (rotationDegrees != null && rotationDegrees.intValue() == 180) ? Rotation.ROTATION_180 : (rotationDegrees != null && rotationDegrees.intValue() == 270) ? Rotation.ROTATION_270 : Rotation.ROTATION_0;
            // Times only the retriever step, as the start mark is taken after the duration is
            // read.
            long jElapsedRealtime2 = SystemClock.elapsedRealtime() - jElapsedRealtime;
            Intrinsics.f("Obtained video params by " + uri + ", duration = " + durationMs + ", rotationDegrees = " + rotationDegrees + ", time = " + jElapsedRealtime2, "message");
            // The duration fills two slots around 0L, consistent with a range spanning the whole
            // clip, and the record is tagged with CameraMode.GALLERY.
            videoRecordRangeFullRange = new VideoRecordRange(null, durationMs, 1.0f, uri, null, 0L, durationMs, rotation, rotation2, CameraMode.GALLERY, null, false, null, 0.0f, true, 27153);
        } catch (IOException e) {
            String str = "Cannot extract duration of file = " + uri;
            Intrinsics.f(str, "message");
            // On failure the method falls through and returns null, so callers must handle a
            // missing range.
            Log.w("VideoEditorUtils", str, e);
        } catch (IllegalArgumentException e2) {
            String str2 = "Cannot select track in MediaExtractor = " + uri;
            Intrinsics.f(str2, "message");
            Log.w("VideoEditorUtils", str2, e2);
        }
        return videoRecordRangeFullRange;
    }

    @Override
    public final Koin getKoin() {
        // Lookups made through this component, including the lazies built at class load, use the
        // container returned by b0_2.a().
        return b0_2.a();
    }
}
