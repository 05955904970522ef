package app.gallery.preview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Size;
import android.view.ViewGroup;


import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;

import java.util.ArrayList;
import java.util.List;

import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;
import launcher.OpenWindows;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The gallery's full-screen preview, opened as GalleryPagerFragment.onItemPreview opens it (its arguments, over
 * an activity): the picture is fitted to the screen and its select button hands the choice back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class GalleryPreviewTest {


    @After
    public void stopEditorModules() {
        OpenWindows.detachBlurs();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void thePreviewFitsThePictureAndHandsBackTheChoice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VideoEditorModule.c(app, null, null, false);
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        Uri picture = Uri.parse("content://media/external/images/media/7");
        PreviewFragment preview = new PreviewFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("EXTRA_PREVIEW_ARGS", new PreviewArgs("PREVIEW_REQUEST_gallery", false, picture, new Size(4000, 1000), false, new Rect()));
        preview.setArguments(arguments);
        List<Bundle> results = new ArrayList<>();
        host.getSupportFragmentManager().setFragmentResultListener("PREVIEW_REQUEST_gallery", host, (key, result) -> results.add(result));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, preview, "PreviewFragment").commitNow();

        // The 320 x 470 screen less 20 on each side is 280 wide; a 4:1 picture fitted to it is 70 high.
        ViewGroup.LayoutParams size = preview.getBinding().roundedContainer.getLayoutParams();
        assertEquals(280, size.width);
        assertEquals(70, size.height);
        // Its select button hands the choice back under the gallery page's request key.
        preview.getBinding().titleView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
        assertEquals(new PreviewResult(true, picture), results.get(0).getParcelable("KEY_PREVIEW_RESULT"));
    }
}
