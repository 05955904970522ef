package app.worker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import channel.CacheStorage;
import gallery.MediaSaver;
import launcher.AndroidKeyStoreStandIn;
import replies.Reply;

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
import org.robolectric.annotation.Config;

/**
 * The flutter_secure_storage channel body (BackgroundTask kind 0) and the gallery saver (kind 4),
 * built as BackgroundTask's constructors take them; nothing in the tree holds the plug-in classes
 * that post them. The platform key store is launcher.AndroidKeyStoreStandIn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureStorageCallsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The answer a call got, as text; value is what success carried. */
    static final class Answer implements ResultHandler, Reply {
        String text;
        Object value;

        @Override public void success(Object result) { value = result; text = "success: " + result; }
        @Override public void error(String code, String message, Object details) { text = "error " + code + ": " + message; }
        @Override public void notImplemented() { text = "notImplemented"; }
    }

    @Before
    public void installKeyStore() {
        AndroidKeyStoreStandIn.install();
    }

    @After
    public void removeKeyStore() {
        AndroidKeyStoreStandIn.remove();
    }

    private static Answer call(StoragePlugin plugin, String method, String key, String value, Map<String, String> options) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("key", key);
        arguments.put("value", value);
        arguments.put("options", options);
        Answer answer = new Answer();
        new BackgroundTask(plugin, new CacheStorage(method, arguments), answer, 0).run();
        return answer;
    }

    @Test
    public void valuesAreWrittenEncryptedAndReadBackAfterARestart() {
        Map<String, String> options = Collections.emptyMap();
        StoragePlugin plugin = new StoragePlugin(context, "app");
        assertEquals("success: null", call(plugin, "write", "token", "s3cret", options).text);
        String stored = context.getSharedPreferences("FlutterSecureStorage", 0).getString("app_token", null);
        assertEquals(false, stored.contains("s3cret"));
        assertEquals("success: true", call(plugin, "containsKey", "token", null, options).text);

        StoragePlugin restarted = new StoragePlugin(context, "app");
        assertEquals("success: s3cret", call(restarted, "read", "token", null, options).text);
        assertEquals(Collections.singletonMap("token", "s3cret"), call(restarted, "readAll", null, null, options).value);
        assertEquals("success: null", call(restarted, "delete", "token", null, options).text);
        assertEquals("success: null", call(restarted, "read", "token", null, options).text);
        assertEquals("success: null", call(restarted, "write", "a", "1", options).text);
        assertEquals("success: null", call(restarted, "deleteAll", null, null, options).text);
        assertEquals("success: false", call(restarted, "containsKey", "a", null, options).text);
    }

    @Test
    public void aValueThatNoLongerDecryptsResetsStorageOnlyWhenAsked() {
        StoragePlugin plugin = new StoragePlugin(context, "app");
        assertEquals("error null: null", call(plugin, "write", "token", null, Collections.emptyMap()).text);
        assertEquals("notImplemented", call(plugin, "rename", "token", null, Collections.emptyMap()).text);
        call(plugin, "write", "token", "s3cret", Collections.emptyMap());
        context.getSharedPreferences("FlutterSecureStorage", 0).edit().putString("app_token", "AAAA").commit();
        assertEquals("error Exception encountered: read", call(plugin, "read", "token", null, Collections.emptyMap()).text);
        Map<String, String> reset = Collections.singletonMap("resetOnError", "true");
        assertEquals("success: Data has been reset", call(plugin, "read", "token", null, reset).text);
        assertEquals("success: false", call(plugin, "containsKey", "token", null, reset).text);
    }

    @Test
    public void galleryCopiesTheFileIntoTheAppsAlbum() throws Exception {
        File photo = new File(context.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        ContentResolver resolver = context.getContentResolver();
        ByteArrayOutputStream copied = new ByteArrayOutputStream();
        shadowOf(resolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), copied);
        Answer answer = new Answer();
        MediaSaver saver = new MediaSaver(context, photo.getPath(), "Dallario", false);
        new BackgroundTask(saver, answer, new CacheStorage("saveImage", Collections.singletonMap("toAlbum", true))).run();
        assertEquals("success: true", answer.text);
        assertEquals("Pictures/Dallario", shadowOf(resolver).getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertArrayEquals(new byte[] {1, 2, 3}, copied.toByteArray());
    }
}
