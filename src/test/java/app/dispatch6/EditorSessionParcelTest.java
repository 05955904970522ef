/*
 * Writes an EditorSessionV2 with one clip, one transition and colour and volume settings into a
 * Parcel and reads it back through CREATOR. It checks each field, including the null aspect
 * settings.
 */
package app.dispatch6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;
import android.os.Parcel;

import com.fenriro.sdk.core.Rotation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core3.CameraMode;

/** A saved editing session survives the parcel it is kept in across screens and process death. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditorSessionParcelTest {

    @Test
    public void aSessionReadsBackAsItWasWritten() {
        // The clip has arguments of every kind it takes (two URIs, three longs, two rotations, a
        // camera mode, booleans and a random UUID), so the equals check at the end compares all of
        // them.
        SerializableVideoSource clip = new SerializableVideoSource(Uri.parse("content://media/7"), 100L, 2100L, 2000L,
                Rotation.ROTATION_90, Rotation.ROTATION_0, CameraMode.CAMERA, true, Uri.parse("content://media/8"), true, UUID.randomUUID());
        SerializableVideoPlaylist playlist = new SerializableVideoPlaylist(Collections.singletonList(clip), Collections.singletonList("fade"));
        SerializableEditorEffects effects = new SerializableEditorEffects(new SerializableColorV1Effect("warm"), 0.5f, 0.8f,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>());

        Parcel parcel = Parcel.obtain();
        new EditorSessionV2(playlist, effects, null).writeToParcel(parcel, 0);
        // Rewinding to position 0 makes CREATOR read from the start of what was just written.
        // Otherwise it would start at the end of the written data.
        parcel.setDataPosition(0);
        EditorSessionV2 read = EditorSessionV2.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(clip, read.playlist.sources.get(0));
        assertEquals(Collections.singletonList("fade"), read.playlist.transitions);
        assertEquals("warm", read.editorEffectsParams.colorV1.title);
        // A delta of 0 demands that the float volumes come back exactly as written.
        assertEquals(0.5f, read.editorEffectsParams.videoVolume, 0f);
        assertEquals(0.8f, read.editorEffectsParams.additionalSourceVolume, 0f);
        assertEquals(0, read.editorEffectsParams.effects.size());
        // The session was written with null aspect settings, and the round trip has to restore
        // that null.
        assertNull(read.aspectSettings);
    }
}
