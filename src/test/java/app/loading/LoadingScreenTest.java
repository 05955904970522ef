package app.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.binding.layouts.FLoadingBinding;
import app.editor.effects.LoadingType;

import com.fenriro.sdk.ve.flow.VideoCreationActivityTest;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VideoEditorModule;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import launcher.NativeCoreLibrary;
import launcher.NativeLicenseLibrary;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The editor's loading sheet as the export shows it (PropertyChangeHandler): the LoadingScreenController
 * of the editor's Koin modules shows LoadingDialogFragment, publishes the export progress to its bar,
 * and the sheet's cancel button runs the back action (which cancels the export).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class LoadingScreenTest {
    private FragmentManager fragments;
    private LoadingScreenController loading;
    private int backs;

    @Before
    public void setUp() {
        VideoEditorModule.c(RuntimeEnvironment.getApplication(), null, null, false);
        loading = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(LoadingScreenController.class), null, null);
        fragments = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private FLoadingBinding show(LoadingType type) {
        loading.show(fragments, type, () -> {
            backs++;
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return ((LoadingDialogFragment) fragments.findFragmentByTag("EditorLoadingScreen")).getBinding();
    }

    /** The export sheet shows its texts, its bar takes the progress, cancel runs back. */
    @Test
    public void exportSheetShowsProgressAndCancelRunsBack() {
        FLoadingBinding sheet = show(LoadingType.EXPORT);
        assertEquals("Exporting", sheet.titleText.getText().toString());
        assertEquals("Saving your video, please wait…", sheet.messageText.getText().toString());

        loading.publishProgress(40);
        assertEquals(40, sheet.progressBar.getProgress());

        sheet.cancelButton.performClick();
        assertEquals(1, backs);
    }

    /** Exporting a draft cannot be cancelled: no cancel button, an indeterminate bar. */
    @Test
    public void draftExportSheetHasNoCancel() {
        FLoadingBinding sheet = show(LoadingType.EXPORT_DRAFT);
        assertEquals(View.GONE, sheet.cancelButton.getVisibility());
        assertTrue(sheet.progressBar.isIndeterminate());
    }
}
