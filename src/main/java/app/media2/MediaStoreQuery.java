/*
 * Builds MediaStore selection strings and finds the newest usable gallery item. findLatestUri
 * queries files newest first, videos before images. firstValidUri walks each cursor, asking the
 * UriRouter until an item resolves as VALID_FILE. fromCursor separately maps one image row into an
 * ImageGalleryResource with a size corrected for orientation.
 */
package app.media2;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.media6.GalleryMediaType;
import com.google.android.gms.internal.mlkit_vision_face_bundled.U_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/** Queries the MediaStore for gallery content. */
public final class MediaStoreQuery {

  public final UriRouter validator;

  public MediaStoreQuery(UriRouter validator) {
    this.validator = validator;
  }

  /**
   * Video adds the MIME and duration clause and Image adds media_type = 1, joined with OR when
   * both are present. Any other type, or an empty collection, yields an empty string.
   */
  public static String buildMediaTypeSelection(Collection<? extends GalleryMediaType> types) {
    StringBuilder sb = new StringBuilder();
    boolean needOr = false;
    if (types.contains(GalleryMediaType.Video)) {
      sb.append(buildDurationSelection(0L));
      needOr = true;
    }
    if (types.contains(GalleryMediaType.Image)) {
      if (needOr) sb.append(" OR ");
      sb.append("media_type = 1");
    }
    return sb.toString();
  }

  /**
   * For 0 this yields ((mime_type='video/mp4' OR mime_type='video/avc' OR
   * mime_type='video/quicktime') AND duration >= 0), with the MIME terms in the set's iteration
   * order.
   */
  public static String buildDurationSelection(long minDurationMs) {
    StringBuilder sb = new StringBuilder();
    Set<String> mimeTypes = MediaStoreQuery.videoMimeTypes;
    List<String> mimePredicates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mimeTypes, 10));
    for (String mime : mimeTypes) {
      mimePredicates.add("mime_type='" + mime + "'");
    }
    sb.append("((");
    int i = 0;
    for (String pred : mimePredicates) {
      // Guards the counter against int overflow before it is used as an index.
      if (i < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      sb.append(pred);
      // Puts OR only between predicates, never after the last one.
      if (i < mimePredicates.size() - 1) {
        sb.append(" OR ");
      }
      i++;
    }
    sb.append(") AND duration >= " + minDurationMs + ")");
    return sb.toString();
  }

  /** Returns the first valid item's uri, or the last one checked if none is valid. */
  public final Uri firstValidUri(Cursor cursor) {
    if (cursor != null && cursor.moveToFirst()) {
      Uri uri;
      do {
        long id = cursor.getLong(cursor.getColumnIndex("_id"));
        uri = ContentUris.withAppendedId(MediaStoreGalleryLoader.filesUri, id);
      } while (validator.resolve(uri) != ImportStatus.VALID_FILE && cursor.moveToNext());
      cursor.close();
      return uri;
    }
    // A null or empty cursor yields null, and the cursor is closed on every path that has one.
    if (cursor != null) cursor.close();
    return null;
  }

  public static ImageGalleryResource fromCursor(Cursor cursor) {
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    long id = cursor.getLong(cursor.getColumnIndex("_id"));
    String bucket = U_2.c(cursor, cursor.getColumnIndex("bucket_display_name"));
    String mime = U_2.c(cursor, cursor.getColumnIndex("mime_type"));
    int orientation = cursor.getInt(cursor.getColumnIndex("orientation"));
    int w;
    int h;
    // Rotated rows swap width and height to give displayed dimensions; for example, 1920x1080
    // stored with orientation 90 gives w 1080 and h 1920.
    if (orientation == 90 || orientation == 270) {
      w = cursor.getInt(cursor.getColumnIndex("height"));
      h = cursor.getInt(cursor.getColumnIndex("width"));
    } else {
      w = cursor.getInt(cursor.getColumnIndex("width"));
      h = cursor.getInt(cursor.getColumnIndex("height"));
    }
    Uri uri = ContentUris.withAppendedId(MediaStoreGalleryLoader.imageUri, id);
    Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
    return new ImageGalleryResource(
        uri,
        bucket,
        h,
        w,
        mime,
            null,
        true,
        true,
        false);
  }

  public final Uri findLatestUri(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    List<GalleryMediaType> videoOnly = CollectionsKt.listOf(GalleryMediaType.Video);
    Cursor cv = context.getContentResolver()
        .query(
                MediaStoreGalleryLoader.filesUri,
                MediaStoreGalleryLoader.dateProjection,
            buildMediaTypeSelection(videoOnly),
                null,
            "date_added DESC");
    Uri uri = firstValidUri(cv);
    // firstValidUri returns a uri whenever the video cursor has any row, so images are queried
    // only when no video matches or the query returns null.
    if (uri != null) return uri;

    List<GalleryMediaType> imageOnly = CollectionsKt.listOf(GalleryMediaType.Image);
    Cursor ci = context.getContentResolver()
        .query(
            MediaStoreGalleryLoader.filesUri,
            MediaStoreGalleryLoader.dateProjection,
            buildMediaTypeSelection(imageOnly),
                null,
            "date_added DESC");
    return firstValidUri(ci);
  }

  public static final String[] projection = {
          "_id",
          "bucket_display_name",
          "media_type",
  };

  public static final Set<String> videoMimeTypes =
      Fl.ArrayHelpers.N(
          new String[] {
              "video/mp4",
              "video/avc",
              "video/quicktime"
          });
}
