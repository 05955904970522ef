/*
 * Drives the flutter_secure_storage and gallery_saver method channels as Dart would, through
 * DartSide.call on an engine from DartSide.start. Results are checked by their string form, such
 * as "success: value", "error code: message (details: …)" or "notImplemented". A key store is
 * installed before each test and removed after it, so the plugin has keys to encrypt with. The
 * secure-storage tests also read and write SharedPreferences directly, both to confirm that values
 * are stored encrypted and to corrupt a stored value. The gallery test captures the bytes written
 * for a MediaStore insert through Robolectric's ContentResolver shadow.
 */
package app.worker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.it_nomads.fluttersecurestorage.FlutterSecureStoragePlugin;

import engine.PlatformRegistry;
import launcher.AndroidKeyStoreStandIn;
import launcher.DartSide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The flutter_secure_storage channel body (BackgroundTask kind 0) and the gallery saver (kind 4), as their
 * plug-ins run them on the launcher activity's engine; Dart's calls go through the engine. The platform key
 * store is launcher.AndroidKeyStoreStandIn.
 */
@RunWith(RobolectricTestRunner.class)
public class SecureStorageCallsTest {
    /**
     * The channel name on which call() sends every secure-storage method.
     */
    private static final String STORAGE = "plugins.it_nomads.com/flutter_secure_storage";
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installKeyStore() {
        AndroidKeyStoreStandIn.install();
    }

    @After
    public void removeKeyStore() {
        AndroidKeyStoreStandIn.remove();
    }

    /**
     * Puts all three arguments in the map even when they are null, and returns the result's string
     * form so it can be compared directly.
     */
    private static String call(PlatformRegistry engine, String method, String key, String value, Map<String, String> options)
            throws InterruptedException {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("key", key);
        arguments.put("value", value);
        arguments.put("options", options);
        return DartSide.call(engine, STORAGE, method, arguments).toString();
    }

    private String stored(String key) {
        // Reads the raw stored value from the FlutterSecureStorage preferences under KEY_PREFIX,
        // an underscore and the key, so "token" is looked up as KEY_PREFIX_token; returns null if
        // it is absent.
        return context.getSharedPreferences("FlutterSecureStorage", 0).getString(FlutterSecureStoragePlugin.KEY_PREFIX + "_" + key, null);
    }

    @Test
    public void valuesAreWrittenEncryptedAndReadBackAfterARestart() throws Exception {
        Map<String, String> options = Collections.emptyMap();
        PlatformRegistry engine = DartSide.start().getFlutterEngine();
        assertEquals("success: null", call(engine, "write", "token", "s3cret", options));
        // The stored form must not contain the plaintext, which shows the value is encrypted
        // before it is saved.
        assertEquals(false, stored("token").contains("s3cret"));
        assertEquals("success: true", call(engine, "containsKey", "token", null, options));

        // A second engine from DartSide.start reads the same preferences and key store, so the
        // checks below show that values survive a restart.
        PlatformRegistry restarted = DartSide.start().getFlutterEngine();
        assertEquals("success: s3cret", call(restarted, "read", "token", null, options));
        assertEquals("success: {token=s3cret}", call(restarted, "readAll", null, null, options));
        assertEquals("success: null", call(restarted, "delete", "token", null, options));
        assertEquals("success: null", call(restarted, "read", "token", null, options));
        assertEquals("success: null", call(restarted, "write", "a", "1", options));
        // After deleteAll, the key written just before it reads as absent.
        assertEquals("success: null", call(restarted, "deleteAll", null, null, options));
        assertEquals("success: false", call(restarted, "containsKey", "a", null, options));
    }

    @Test
    public void aValueThatNoLongerDecryptsResetsStorageOnlyWhenAsked() throws Exception {
        PlatformRegistry engine = DartSide.start().getFlutterEngine();
        // A write with a null value is answered with an error, and an unknown method with
        // notImplemented.
        assertEquals("error null: null (details: null)", call(engine, "write", "token", null, Collections.emptyMap()));
        assertEquals("notImplemented", call(engine, "rename", "token", null, Collections.emptyMap()));
        call(engine, "write", "token", "s3cret", Collections.emptyMap());
        // Replaces the stored ciphertext with "AAAA" so the next read cannot decrypt it; commit
        // writes synchronously, so the plugin sees the change on its next call.
        context.getSharedPreferences("FlutterSecureStorage", 0).edit()
                .putString(FlutterSecureStoragePlugin.KEY_PREFIX + "_token", "AAAA").commit();
        // Only the text before " (" is compared, and the details that follow are left unchecked.
        assertEquals("error Exception encountered: read", call(engine, "read", "token", null, Collections.emptyMap()).split(" \\(")[0]);
        Map<String, String> reset = Collections.singletonMap("resetOnError", "true");
        // With resetOnError set, the failed read clears storage and answers with a message instead
        // of an error, after which the key is gone.
        assertEquals("success: Data has been reset", call(engine, "read", "token", null, reset));
        assertEquals("success: false", call(engine, "containsKey", "token", null, reset));
    }

    @Test
    public void galleryCopiesTheFileIntoTheAppsAlbum() throws Exception {
        File photo = new File(context.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        ContentResolver resolver = context.getContentResolver();
        ByteArrayOutputStream copied = new ByteArrayOutputStream();
        // The stream is registered for the image row URI ending in 1, so the saver's copy into its
        // first inserted image lands in copied.
        shadowOf(resolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), copied);
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("path", photo.getPath());
        arguments.put("albumName", "Dallario");
        arguments.put("toAlbum", true);
        assertEquals("success: true", DartSide.call(DartSide.start().getFlutterEngine(), "gallery_saver", "saveImage", arguments).toString());
        // With toAlbum true, the album name becomes the relative path under Pictures, as in
        // Pictures/Dallario.
        assertEquals("Pictures/Dallario", shadowOf(resolver).getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // The copied bytes must equal the photo's three bytes.
        assertArrayEquals(new byte[] {1, 2, 3}, copied.toByteArray());
    }
}
