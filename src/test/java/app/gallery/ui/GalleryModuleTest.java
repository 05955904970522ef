package app.gallery.ui;

import static org.junit.Assert.assertSame;

import app.editor4.EditorConfig;
import app.gallery.preview.PreviewFlag;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;
import kotlin.jvm.JvmClassMappingKt;
import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The editor's modules (the gallery module, app.form.FormStateMapper 12) build the gallery page's view model,
 * which GalleryPagerFragment asks Koin for by its class: with the preview's shared flag and the editor's settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class GalleryModuleTest {
    private static <T> T koin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @After
    public void stopEditorModules() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theGalleryModuleBuildsTheGalleryPagesViewModel() {
        VideoEditorModule.c(RuntimeEnvironment.getApplication(), null, null, false);
        GalleryViewModel page = koin(GalleryViewModel.class);
        assertSame(koin(PreviewFlag.class), page.resourceLoader);
        assertSame(koin(EditorConfig.class), page.selectionStore.source);
    }
}
