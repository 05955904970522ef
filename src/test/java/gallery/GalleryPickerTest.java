package gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import app.koin.MemoryTrimListener;
import app.media2.GalleryResource;
import app.media2.MediaStoreGalleryLoader;
import app.media6.MediaType;

import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;

import gallery.resource.VideoGalleryResource;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;

import mediapicker.EmptyPickedMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.StringQualifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The gallery picker's media, as the editor's modules build its repository: videos of a supported
 * type and long enough, and pictures, newest first, from the device's media store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class GalleryPickerTest {


    /** Stand-in for the device's media store: its files table, queried with the caller's SQL. */
    public static class MediaStoreReplica extends ContentProvider {
        private SQLiteDatabase files;

        @Override
        public boolean onCreate() {
            files = SQLiteDatabase.create(null);
            files.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, bucket_display_name TEXT, date_added INTEGER,"
                    + " orientation INTEGER, media_type INTEGER, mime_type TEXT, duration INTEGER, title TEXT,"
                    + " height INTEGER, width INTEGER, _display_name TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.getPath().contains("/thumbnails")) {
                // The store keeps no thumbnails of its own: a reader gets none, and opens the file itself.
                return new android.database.MatrixCursor(projection);
            }
            return files.query("files", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, String.valueOf(files.insert("files", null, values)));
        }

        /** A media item's type, from its row (the last path segment is its id). */
        @Override
        public String getType(Uri uri) {
            try (Cursor row = files.query("files", new String[]{"mime_type"}, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, null)) {
                return row.moveToFirst() ? row.getString(0) : null;
            }
        }

        /** A media item's content: the file named by its id under the app's "media" folder. */
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), "media/" + uri.getLastPathSegment()),
                    ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void stopEditorModules() {
        forgetMedia();
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Empties what the program keeps per media uri for the whole process (the durations in DurationCache), as the
     * system's call to trim memory does: the next test's replica numbers its media from 1 again, and its videos
     * would be read with this test's durations.
     */
    public static void forgetMedia() {
        new MemoryTrimListener().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
    }

    private static long add(MediaStoreReplica store, int mediaType, String mime, long durationMs, long dateAdded) {
        ContentValues row = new ContentValues();
        row.put("bucket_display_name", "Camera");
        row.put("date_added", dateAdded);
        row.put("media_type", mediaType);
        row.put("mime_type", mime);
        row.put("duration", durationMs);
        row.put("width", 1920);
        row.put("height", 1080);
        return Long.parseLong(store.insert(MediaStoreGalleryLoader.filesUri, row).getLastPathSegment());
    }

    @Test
    public void thePickerListsLongEnoughVideosOfSupportedTypesAndPicturesNewestFirst() {
        MediaStoreReplica store = Robolectric.setupContentProvider(MediaStoreReplica.class, MediaStore.AUTHORITY);
        VideoEditorModule.c(RuntimeEnvironment.getApplication(), null, null, false);
        Koin koin = GlobalContext.INSTANCE.get();
        long minDurationMs = koin.get(JvmClassMappingKt.getKotlinClass(Long.class), new StringQualifier("minVideoSourceDuration"), null);
        long video = add(store, 3, "video/mp4", minDurationMs + 4_000, 10);
        add(store, 3, "video/mp4", minDurationMs - 1, 20);
        add(store, 3, "video/x-matroska", minDurationMs + 4_000, 30);
        long picture = add(store, 1, "image/jpeg", 0, 40);
        GalleryDataSource gallery = (GalleryDataSource) koin.get(JvmClassMappingKt.getKotlinClass(GalleryRepository.class), null, null);

        List videos = gallery.loadMedia(Collections.singletonList(MediaType.Video));
        assertEquals(1, videos.size());
        VideoGalleryResource item = (VideoGalleryResource) videos.get(0);
        assertEquals(Uri.withAppendedPath(MediaStoreGalleryLoader.videoUri, String.valueOf(video)), item.getSourceUri());
        assertEquals(minDurationMs + 4_000, item.durationMs);

        gallery.clearCache();
        List all = gallery.loadMedia(Arrays.asList(MediaType.Video, MediaType.Image));
        assertEquals(2, all.size());
        assertEquals(Uri.withAppendedPath(MediaStoreGalleryLoader.imageUri, String.valueOf(picture)), ((GalleryResource) all.get(0)).getSourceUri());
        assertEquals(item.getSourceUri(), ((GalleryResource) all.get(1)).getSourceUri());
    }

    /** A picked video whose row is no longer in the store (its query finds nothing) resolves to an empty item. */
    @Test
    public void aPickedVideoWhoseRowIsGoneResolvesToAnEmptyItem() {
        Robolectric.setupContentProvider(MediaStoreReplica.class, MediaStore.AUTHORITY);
        VideoEditorModule.c(RuntimeEnvironment.getApplication(), null, null, false);
        MediaStoreGalleryLoader loader = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(MediaStoreGalleryLoader.class), null, null);
        assertTrue(loader.resolve(Uri.withAppendedPath(MediaStoreGalleryLoader.videoUri, "1")) instanceof EmptyPickedMedia);
    }
}
