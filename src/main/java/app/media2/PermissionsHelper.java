/*
 * Decides whether a track uri can be used, returning the first failing PlaybackResult or
 * ACCEPTABLE. Checks run in a fixed order: uri kind, then media type from the path, then a
 * duration probe, then a header read for WAV files.
 */
package app.media2;

import android.net.Uri;
import android.util.Log;

import app.camera.config2.MediaType;
import app.camera.config2.MediaTypeResolver;
import app.media6.MediaDurationExtractor;
import app.media6.WavHeader;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.WavHeaderReader;
import com.google.android.gms.internal.mlkit_vision_face_bundled.T_2;
import kotlin.Result;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

/** Validates audio track files. */
public final class PermissionsHelper {

  public final MediaDurationExtractor prober;

  public PermissionsHelper(MediaDurationExtractor prober) {
    this.prober = prober;
  }

  public final PlaybackResult validate(Uri trackUri, long minDurationMs) {
    Intrinsics.checkNotNullParameter(trackUri, "trackUri");
    String message = "Validate track = " + trackUri;
    Intrinsics.checkNotNullParameter(message, "message");
    Log.d("TrackDataValidator", message);
    // A uri that T_2.g accepts is reported as NETWORK_URL before any path check.
    if (T_2.g(trackUri)) {
      return PlaybackResult.NETWORK_URL;
    }
    if (!T_2.f(trackUri)) {
      return PlaybackResult.WRONG_PATH;
    }
    String uriPath = trackUri.getPath();
    // A uri that passes T_2.f but has no path fails with an exception rather than a result.
    if (uriPath == null) {
      throw new IllegalArgumentException("Required value was null.");
    }

    if (MediaTypeResolver.detectMediaType(uriPath) != MediaType.AUDIO) {
      return PlaybackResult.UNSUPPORTED_FORMAT;
    }
    // Probe failures of either caught type are logged and become BROKEN_FILE; other exceptions
    // propagate to the caller.
    long durationMs;
    try {
      durationMs = this.prober.getDurationMsFromPath(uriPath);
    } catch (IOException e) {
      String excmsg = "Cannot validate track uri = " + trackUri;
      Intrinsics.checkNotNullParameter(excmsg, "message");
      Log.w("TrackDataValidator", excmsg, e);
      return PlaybackResult.BROKEN_FILE;
    } catch (IllegalArgumentException e) {
      String excmsg = "Cannot validate track uri = " + trackUri;
      Intrinsics.checkNotNullParameter(excmsg, "message");
      Log.w("TrackDataValidator", excmsg, e);
      return PlaybackResult.BROKEN_FILE;
    }
    // For example, minDurationMs 30000 with a 12000 ms track gives MIN_DURATION, while an equal
    // duration passes.
    if (durationMs < minDurationMs) {
      return PlaybackResult.MIN_DURATION;
    }
    File file = new File(uriPath);
    String extension = FilesKt.getExtension(file);
    Locale locale = Locale.ENGLISH;
    // Lowercasing uses a fixed English locale, so Song.WAV also gets the header check.
    if (HashUtils.toLowerCase(locale,
            "ENGLISH", extension, locale, "toLowerCase(...)")
        .equals("wav")) {
      // Only PCM (format 1) WAV files are accepted.
      Object parsed;
      try {
        FileInputStream stream = new FileInputStream(new File(uriPath));
        try {
          parsed = WavHeaderReader.a(stream);
        } catch (Throwable e) {
          // Closes the stream while keeping the read error, then rethrows it to the outer catch.
          CloseableKt.closeFinally(stream, e);
          throw e;
        }
        stream.close();
      } catch (Throwable e) {
        // Any throwable from opening or reading is turned into a value by H4_2.i. A Result.Failure
        // there, or a missing header, ends as UNSUPPORTED_FORMAT.
        parsed = H4_2.i(e);
      }
      Short audioFormat = null;
      WavHeader wavHeader = (WavHeader) (parsed instanceof Result.Failure ? null : parsed);
      if (wavHeader != null) {
        audioFormat = wavHeader.audioFormat;
      }
      if (audioFormat == null || audioFormat.shortValue() != 1) {
        return PlaybackResult.UNSUPPORTED_FORMAT;
      }
    }
    return PlaybackResult.ACCEPTABLE;
  }
}
