package app.trimmer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.fenriro.sdk.core.DeviceAbi;
import com.fenriro.sdk.core.Rotation;
import com.google.android.gms.internal.mlkit_vision_face_bundled.J5_2;

import editor.model.VideoRecordRange;

import java.io.File;
import java.io.FileOutputStream;

import launcher.NativeLicenseLibrary;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;

import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import app.video.VideoMetadataReader;

/**
 * startVideoEditorTrimmer: the plug-in's checks before the licence, and the reading of the given
 * video into the trimmer's range after the editor's module setup (J5_2.c).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, VideoTrimmerStartTest.NativeCoreLibrary.class})
public class VideoTrimmerStartTest {

    /** Stand-in for the editor's native core library (native-core-sdk), not on this machine: it reports this machine's ABI. */
    @Implements(className = "com.fenriro.sdk.core.HardwareCapabilitiesDetector", isInAndroidSdk = false)
    public static class NativeCoreLibrary {
        @Implementation
        protected static DeviceAbi getAbi() {
            return DeviceAbi.X86_64;
        }
    }

    @After
    public void stopEditorModules() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static Uri file(Application app, String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1024]);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void theGivenVideoIsReadIntoARangeWithItsVideoTracksDurationAndRotation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Uri video = file(app, "clip.mp4");
        MediaFormat audio = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        audio.setLong(MediaFormat.KEY_DURATION, 9_000_000L);
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 640, 360);
        format.setLong(MediaFormat.KEY_DURATION, 3_000_000L);
        DataSource source = DataSource.toDataSource(app, video);
        ShadowMediaExtractor.addTrack(source, audio, new byte[16]);
        ShadowMediaExtractor.addTrack(source, format, new byte[16]);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "90");
        J5_2.c(app, null, null, false);

        VideoRecordRange range = VideoMetadataReader.readVideoParams(app, video);
        assertEquals(video, range.sourceUri);
        assertEquals(3_000L, range.durationMs);
        assertEquals(Rotation.ROTATION_90, range.fileMetaRotation);
    }
}
