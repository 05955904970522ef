/*
 * Reads the device's shared media from Android's MediaStore and turns each row into a picked-media
 * item. filter runs one query over the external files collection for the accepted media types,
 * newest first. It keeps the items whose URI passes a check and caches that list until the type
 * list changes or clearCache runs. resolve looks up a single content URI, choosing the column set
 * by its MIME type. Both paths build items through resourceFromCursor, and getUri is handed to a
 * CaptionsRepository built over the shared ClippingState.
 */
package app.media2;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import collections.EmptyList;
import app.camera.config2.MediaType;
import app.camera.config2.MediaTypeResolver;
import app.core2.CloseUtils;
import app.form.FormStateMapper;
import kotlin.jvm.internal.Intrinsics;
import app.text.NumberParser;
import app.timeline.ViewActionDispatcher;

import com.google.android.gms.internal.mlkit_vision_face_bundled.T_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.U_2;

import java.util.ArrayList;
import java.util.List;

import mediapicker.EmptyPickedMedia;
import mediapicker.MediaItem;
import mediapicker.MediaPicker;
import mediapicker.PictureItem;
import mediapicker.VideoItem;

public class MediaStoreGalleryLoader implements AudioVolumeController, UriSource, MediaPicker {

    public static final Uri filesUri;
    public static final Uri videoUri;
    public static final Uri imageUri;

    public static final String[] dateProjection;
    public static final String[] mediaProjection;
    public static final String[] imageProjection;
    public static final String[] detailsProjection;

    static {
        filesUri = MediaStore.Files.getContentUri("external");
        videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        dateProjection = new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATE_ADDED};

        // The Video column names here are the same strings as the Files and Images ones, so
        // resourceFromCursor can look them up by Files names on any of these projections. Only
        // this set includes the duration.
        mediaProjection = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
        };

        imageProjection = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        };

        detailsProjection = new String[]{
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.HEIGHT,
                MediaStore.Files.FileColumns.WIDTH,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.ORIENTATION
        };
    }

    public final Context context;
    public final long collectionId;
    public final CaptionsRepository selectionBuilder;

    /**
     * Null means nothing is cached. An empty list is a valid cached result and is returned as is.
     */
    @Nullable
    public ArrayList cachedPreviews;
    /**
     * The type list the cache was built for. It is compared by List equality, so order matters.
     */
    public List lastMediaTypes = EmptyList.INSTANCE;

    public MediaStoreGalleryLoader(Context context, long collectionId, ClippingState sharedState) {
        this.context = context;
        this.collectionId = collectionId;
        this.selectionBuilder = new CaptionsRepository(sharedState);
    }

    /**
     * The cursor must already be on a row. The MIME type picks the item kind, and a null MIME type
     * or a type that maps to anything but video or picture gives an empty item.
     */
    public static MediaItem resourceFromCursor(Cursor cursor) {
        String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
        if (mimeType == null) {
            return new EmptyPickedMedia();

        }
        MediaType type = MediaTypeResolver.fromMimeType(mimeType);
        switch (type) {
            case VIDEO: {
                // The row id is appended to the video collection URI to form the item's content
                // URI.
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                Uri uri = ContentUris.withAppendedId(videoUri, id);
                Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");

                int rawBucket = cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME);
                String prefetchedAlbum;
                if (cursor.isNull(rawBucket)) {
                    prefetchedAlbum = null;
                } else {
                    prefetchedAlbum = cursor.getString(rawBucket);
                }
                // A null bucket name becomes an empty album string, so album is never null.
                if (prefetchedAlbum == null) {
                    prefetchedAlbum = "";
                }

                String album = prefetchedAlbum;
                int rawName = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
                String title;
                if (cursor.isNull(rawName)) {
                    title = null;
                } else {
                    title = cursor.getString(rawName);
                }

                // Without a display name, the title falls back to the URI's last segment, which is
                // the row id.
                if (title == null) {
                    title = uri.getLastPathSegment();
                }

                String fullTitle = title;
                int rawDuration = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
                String durationText;
                if (cursor.isNull(rawDuration)) {
                    durationText = null;
                } else {
                    durationText = cursor.getString(rawDuration);
                }

                // Duration text that is missing or not a whole number leaves the duration at 0.
                Long parsedDuration = durationText != null ? NumberParser.toLongOrNull(durationText) : null;
                long duration = 0L;
                if (parsedDuration != null) {
                    duration = parsedDuration;
                }

                // The item key joins id and title: id 42 with title clip.mp4 gives 42-clip.mp4,
                // and with no name it gives 42-42.
                String uuid = id + "-" + fullTitle;
                return new VideoItem(uri, uuid, album, duration, null);
            }
            case PICTURE: {
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                Uri uri = ContentUris.withAppendedId(imageUri, id);
                Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");

                int rawBucket = cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME);
                String prefetchedAlbum;
                if (cursor.isNull(rawBucket)) {
                    prefetchedAlbum = null;
                } else {
                    prefetchedAlbum = cursor.getString(rawBucket);
                }
                if (prefetchedAlbum == null) {
                    prefetchedAlbum = "";
                }

                String album = prefetchedAlbum;
                int rawName = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
                String title;
                if (cursor.isNull(rawName)) {
                    title = null;
                } else {
                    title = cursor.getString(rawName);
                }

                if (title == null) {
                    title = uri.getLastPathSegment();
                }

                String fullTitle = title;
                String uuid = id + "-" + fullTitle;
                // Works like the video branch, but against the images collection and without a
                // duration.
                return new PictureItem(uri, uuid, album, null);
            }
            default:
                return new EmptyPickedMedia();
        }
    }

    /**
     * Forces the next filter call to query again, whatever types it is given.
     */
    public void clearCache() {
        cachedPreviews = null;
        lastMediaTypes = EmptyList.INSTANCE;
    }

    @Override
    public final Uri getUri() {
        return selectionBuilder.getUri(context);
    }

    @Override
    public final MediaItem resolve(Uri uri) {
        // Only content URIs can be looked up through the ContentResolver. Any other scheme,
        // including a null one, throws.
        if (!Intrinsics.areEqual(uri.getScheme(), "content")) {
            throw new IllegalArgumentException("Wrong uri scheme passed to convert into SimpleGalleryResource");
        } else {
            ContentResolver resolver = context.getContentResolver();
            String mimeType = resolver.getType(uri);
            String[] projection;
            // An unknown MIME type becomes an empty string before mapping. A type that maps to
            // neither kind is queried with no columns listed.
            if (mimeType == null) {
                mimeType = "";
            }
            MediaType type = MediaTypeResolver.fromMimeType(mimeType);
            switch (type) {
                case PICTURE:
                    projection = imageProjection;
                    break;
                case VIDEO:
                    projection = mediaProjection;
                    break;
                default:
                    projection = new String[0];
            }
            Cursor photoCursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (photoCursor != null) {
                MediaItem resource;
                try {
                    // Only the first row is read, and a cursor with no rows gives an empty item.
                    resource = photoCursor.moveToFirst() ? resourceFromCursor(photoCursor) : new EmptyPickedMedia();
                } catch (Throwable e) {
                    // On failure the cursor is closed through CloseUtils before the error is
                    // rethrown. On success it is closed just below, so either way it does not
                    // outlive this call.
                    CloseUtils.closeFinally(photoCursor, e);
                    throw e;
                }
                photoCursor.close();
                return resource;
            } else {
                return new EmptyPickedMedia();
            }
        }
    }

    @Override
    public final List filter(List acceptedTypes) {
        Intrinsics.checkNotNullParameter(acceptedTypes, "mediaTypes");
        Intrinsics.checkNotNullParameter("loadMediaPreviews = " + acceptedTypes, "message");

        // A different type list, order included, drops the old cache, so [VIDEO, PICTURE] after
        // [PICTURE, VIDEO] queries again.
        if (!Intrinsics.areEqual(lastMediaTypes, acceptedTypes)) {
            clearCache();
            cachedPreviews = null;
        }

        ArrayList cached = cachedPreviews;
        if (cached != null) {
            return cached;
        } else {
            FormStateMapper formatter = new FormStateMapper(this);
            String where = CaptionsRepository.buildSelection(acceptedTypes);
            // The selection is built from the accepted types, and rows are requested newest-added
            // first.
            Cursor photoCursor = context.getContentResolver().query(filesUri, mediaProjection, where, null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
            List resources = U_2.a(photoCursor, new ViewActionDispatcher(formatter, 26));
            if (photoCursor != null) {
                photoCursor.close();
            }

            // Items keep the order of the built list, and any whose source URI fails the check
            // below is dropped.
            ArrayList filtered = new ArrayList();
            for (Object item : resources) {
                MediaItem resource = (MediaItem) item;
                if (T_2.h(resource.getSourceUri())) {
                    filtered.add(item);
                }
            }

            // The same list object is cached and returned, so a caller that edits it changes what
            // later calls get.
            cachedPreviews = filtered;
            lastMediaTypes = acceptedTypes;
            return filtered;
        }
    }
}
