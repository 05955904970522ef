/*
 * Checks the device-audio loader that the dependency container registers under the
 * "localTrackLoader" qualifier against an in-memory SQLite content provider registered under the
 * "media" authority. The nested provider seeds five rows when it is created and hands each query's
 * projection, selection, arguments and order straight to SQLite, so the loader's own filtering and
 * sorting act on real rows. The list helper runs the suspending loadTracks call on a blocking
 * coroutine and casts its result. The after-hook stops the container so the next test's setup
 * starts a fresh one.
 */
package audio.browser;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import app.common.view.GenerationData;
import app.media2.SortOrder;
import app.tracks.BrowseMode;
import app.tracks.DurationTrackData;
import app.tracks.TrackCategory;
import app.tracks.TrackCategoryListener;

import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import launcher.NativeCoreLibrary;


import launcher.NativeLicenseLibrary;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.StringQualifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The device's audio list: the "localTrackLoader" the DI builds (DependencyDefinitions 6) after the
 * editor's module setup, reading MediaStore's audio table, here a SQLite table behind the "media" authority.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class LocalGarneRexDeviceTest {

    /** MediaStore's audio rows in a SQLite table; queries run their selection and order on it. */
    public static class AudioStore extends ContentProvider {
        /**
         * A null path gives an in-memory database that lives only as long as this provider
         * instance, so every registered provider starts from the same five seeded rows.
         */
        final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override public boolean onCreate() {
            // The columns carry no declared types, so SQLite keeps each value with the type it was
            // inserted with, and a null put into a column stays a real NULL.
            db.execSQL("CREATE TABLE audio (_display_name, _data, duration, date_added, album, author,"
                    + " is_music, is_alarm, is_notification)");
            // Expected result, traced from these rows: Alarm.ogg is dropped as an alarm and
            // Lost.mp3 as a row with no path. Memo (not music, added 2) comes first, then music
            // newest first: Theme (added 3) before Beach (added 1).
            row("Beach.mp3", "/sdcard/Music/beach.mp3", 1000, 1, "Summer", "Ann", 1, 0);
            row("Theme.mp3", "/sdcard/Music/theme.mp3", 2000, 3, "Films", null, 1, 0);
            row("Memo.m4a", "/sdcard/Recordings/memo.m4a", 500, 2, null, null, 0, 0);
            row("Alarm.ogg", "/sdcard/Alarms/alarm.ogg", 300, 4, null, null, 0, 1);
            row("Lost.mp3", null, 100, 5, null, null, 1, 0);
            return true;
        }

        /**
         * is_notification is always 0, and a null album, author or path is stored as NULL rather
         * than as an empty string.
         */
        private void row(String name, String path, long duration, long added, String album, String author, int music, int alarm) {
            ContentValues v = new ContentValues();
            v.put("_display_name", name); v.put("_data", path); v.put("duration", duration); v.put("date_added", added);
            v.put("album", album); v.put("author", author); v.put("is_music", music); v.put("is_alarm", alarm);
            v.put("is_notification", 0);
            db.insert("audio", null, v);
        }

        /**
         * Group-by and having are left null; the order string comes from the caller, so the loader
         * decides the row order.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query("audio", projection, selection, args, null, null, order);
        }
        /**
         * The write and type operations do nothing, because the loader only reads.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @After
    public void stopKoin() {
        // The container is process-wide, so without stopping it the next test's module setup would
        // find one already running.
        GlobalContext.INSTANCE.stopKoin();
    }

    @SuppressWarnings("unchecked")
    private static List<DurationTrackData> list(TrackCategoryListener loader, String query) throws Exception {
        // A single catch-all category; the search text, descending order and page 1 are passed
        // alongside it.
        TrackCategory all = new TrackCategory(0, "Device", BrowseMode.TRACKS, Uri.EMPTY, null);
        // runBlocking runs the suspending lambda on the test thread until it completes, handing
        // the continuation c to loadTracks so that it can suspend. The result's data field holds
        // the track list.
        GenerationData result = (GenerationData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> loader.loadTracks(all, SortOrder.DESC, query, 1, c));
        return (List<DurationTrackData>) result.data;
    }

    /**
     * Other audio (no alarms) comes first, then music newest first; rows without a file are skipped;
     * the subtitle is the author, else the album; a search filters the titles.
     */
    @Test
    public void listsDeviceAudioAndFiltersBySearch() throws Exception {
        // The provider must be registered before the loader is resolved and queried, or the
        // "media" authority would have no table behind it.
        Robolectric.setupContentProvider(AudioStore.class, "media");
        Application app = RuntimeEnvironment.getApplication();
        VideoEditorModule.c(app, null, null, false);
        // The loader is looked up by its Kotlin class plus the string qualifier, with no
        // parameters.
        TrackCategoryListener loader = GlobalContext.INSTANCE.get().get(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(TrackCategoryListener.class), new StringQualifier("localTrackLoader"), null);

        // An empty search applies no title filter, so 3 of the 5 rows remain.
        List<DurationTrackData> tracks = list(loader, "");
        assertEquals(3, tracks.size());
        assertEquals("Memo.m4a", tracks.get(0).title);
        assertEquals("Theme.mp3", tracks.get(1).title);
        assertEquals("Films", tracks.get(1).subtitle);
        assertEquals("Beach.mp3", tracks.get(2).title);
        assertEquals("Ann", tracks.get(2).subtitle);
        assertEquals(1000L, tracks.get(2).durationMs);
        // The stored _data path comes back as a file URI.
        assertEquals(Uri.parse("file:///sdcard/Music/beach.mp3"), tracks.get(2).uri);

        // "bea" matches only "Beach.mp3", which shows the title match ignores case.
        List<DurationTrackData> found = list(loader, "bea");
        assertEquals(1, found.size());
        assertEquals("Beach.mp3", found.get(0).title);
    }
}
