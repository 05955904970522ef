package app.media2;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/** Converts files to {@link Uri}s, falling back to {@link Uri#EMPTY}. */
public final class MediaCacheRegistry {

  /**
   * Never returns null. A null file yields Uri.EMPTY.
   */
  public static Uri toUri(File file) {
    Uri uri = file != null ? Uri.fromFile(file) : null;
    if (uri == null) {
      uri = Uri.EMPTY;
      Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
    }
    return uri;
  }
}
