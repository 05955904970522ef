/*
 * Starts the editor's Koin modules, asks Koin for a PhotoPickerLauncher with a single true
 * parameter, registers it on a Host fragment through dispose, and then launches it. The request
 * recorded on the activity's shadow is checked for the pick-images action, a limit of 50 and the
 * JPEG and MP4 types. A two-item ClipData result is then fed back through that shadow, and the
 * callback's single list must hold both uris in order. Koin is stopped after the test so that the
 * next test can start its modules again.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.z_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The camera's photo picker (PhotoPickerLauncher as DefinitionFactory 14 builds it), registered on its host fragment
 * as the camera screen does (dispose) and launched: the system picker is asked for the editor's media types and
 * the picked media come back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class PhotoPickerTest {


    /** The picker's host: the camera screen is a fragment of this kind (it stays behind the licence). */
    public static class Host extends z_2 {
    }

    @After
    public void stopEditorModules() {
        // Koin allows one global context at a time, so a context left running would break the next
        // test's setup.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void thePickedMediaComeBackToTheCaller() {
        VideoEditorModule.c(RuntimeEnvironment.getApplication(), null, null, false);
        PhotoPickerLauncher picker = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(PhotoPickerLauncher.class), null,
                () -> ParametersHolderKt.parametersOf(true));
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        Host host = new Host();
        // Registration comes before the fragment is added, because AndroidX result launchers must
        // be registered before their fragment is started.
        picker.dispose(new WeakReference<>(host));
        activity.getSupportFragmentManager().beginTransaction().add(host, "camera").commitNow();
        List<Object> picked = new ArrayList<>();
        // The intent passed in is empty; the action and extras checked below come from the
        // launcher itself.
        picker.launch(new WeakReference<>(host), new Intent(), list -> picked.add(list));

        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The picker is started from the host fragment's activity, so the request shows up on that
        // activity's shadow.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, request.getAction());
        assertEquals(50, request.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));
        List<String> types = Arrays.asList(request.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        assertTrue(types.toString(), types.contains("image/jpeg") && types.contains("video/mp4"));
        Uri first = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1");
        Uri second = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/2");
        Intent data = new Intent();
        // The first uri is item 0 and the second is appended as item 1; the order asserted below
        // follows these calls.
        ClipData clips = ClipData.newRawUri(null, first);
        clips.addItem(new ClipData.Item(second));
        data.setClipData(clips);
        shadow.receiveResult(request, Activity.RESULT_OK, data);
        // A single callback call carrying both uris, not one call per uri.
        assertEquals(Arrays.asList(Arrays.asList(first, second)), picked);
    }
}
