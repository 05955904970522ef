package captions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelUuid;
import androidx.fragment.app.DialogFragment;
import app.camera3.PipConfig;
import app.captions.state.CaptionsListStatus;
import app.captions.state.StyleEditingStatus;
import app.captions3.CaptionsEditorViewModel;
import app.captions3.TimelineEditorFragment;
import app.core3.CameraMode;
import app.dispatch6.EditorSession;
import app.dispatch6.SessionEditor;
import app.dialog.BaseStyle;
import app.editor.effects.TextEffectRepository;
import app.media2.ColorItemValue;
import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.core.ui.R;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.databinding.CaptionsBottomSheetBinding;
import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.J5_2;
import editor.model.ScreenMode;
import editor.model.VideoRangeList;
import editor.model.VideoRecordRange;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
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
 * The object editor (TimelineEditorFragment) and the captions sheets, opened on VideoCreationActivity the way
 * EditorFragment.openObjectEditor and TimelineEditorFragment.showCaptionsBottomSheet open them (the editor that calls
 * them stops earlier: its view model has no core.ProjectLoader). The activity holds a saved session, so it waits on
 * its restore dialog instead of opening the camera, which stops at the licence.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeLicenseLibrary.class, NativeCoreLibrary.class})
public class CaptionsSheetsTest {
    private VideoCreationActivity activity;
    private VideoRangeList ranges;

    @Before
    public void openEditorHost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        J5_2.c(app, null, null, false);
        File video = new File(app.getCacheDir(), "clip.mp4");
        new FileOutputStream(video).close();
        ranges = new VideoRangeList(Collections.singletonList(new VideoRecordRange(new ParcelUuid(UUID.randomUUID()), 2000L, 1f,
                Uri.fromFile(video), "video/mp4", 0L, 2000L, Rotation.ROTATION_0, Rotation.ROTATION_0, CameraMode.CAMERA,
                null, false, Uri.EMPTY, 1f, true, 0)));
        SessionEditor session = (SessionEditor) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(EditorSession.class), null, null);
        session.saveEntryPoint(ScreenMode.GALLERY);
        session.saveEditorVideos(ranges.data);
        activity = Robolectric.buildActivity(VideoCreationActivity.class,
                VideoCreationActivity.Q0.j(app, null, new PipConfig(false, Uri.EMPTY), ScreenMode.GALLERY, new Bundle())).setup().get();
        for (int i = 0; i < 50 && activity.getSupportFragmentManager().findFragmentByTag("EditorAlertDialogFragment") == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void stopEditorModules() { GlobalContext.INSTANCE.stopKoin(); }

    /** Opens the captions' object editor as EditorFragment.openObjectEditor does; it plays after asking for the licence. */
    private TimelineEditorFragment openObjectEditor() {
        TimelineEditorFragment editor = new TimelineEditorFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("EXTRA_VIDEO_RANGES", ranges);
        arguments.putParcelable("EXTRA_EFFECT_UUID", null);
        arguments.putSerializable("EXTRA_EFFECT_TYPE", effects.CaptionEffect.class);
        arguments.putBoolean("EXTRA_IS_CAPTIONS", false);
        editor.setArguments(arguments);
        try {
            D_2.b(activity.getSupportFragmentManager(), editor, "ObjEffEditorFragment", false);
            shadowOf(Looper.getMainLooper()).idle();
            throw new AssertionError("the object editor played without a licence");
        } catch (IllegalArgumentException refused) {
            assertTrue(refused.getMessage(), refused.getMessage().startsWith("SDK License is unknown!"));
        }
        return editor;
    }

    /** The object editor gets its view model from the DI, for caption effects, then stops at the licence. */
    @Test
    public void theObjectEditorForCaptionsStopsAtTheLicence() {
        assertSame(effects.CaptionEffect.class, openObjectEditor().getViewModel().getTypeFilter().getEffectClass());
    }

    /** Before that, its text repository built the preset text styles: each group lists its presets (after "no style"). */
    @Test
    public void theTextPresetsAreListedByGroup() {
        TextEffectRepository text = openObjectEditor().getViewModel().getEditorSession();
        assertEquals(Arrays.asList(0L, 101L, 102L, 103L, 104L, 105L, 107L, 108L), styleIds(text));
        text.selectStyleGroup(textstyle.TextStyle.GRADIENT);
        assertEquals(Arrays.asList(0L, 301L, 302L, 303L, 304L, 305L), styleIds(text));
    }

    private static List<Long> styleIds(TextEffectRepository text) {
        List<Long> ids = new ArrayList<>();
        for (Object item : (List<?>) text.textStylesLiveData.d()) {
            ids.add(((BaseStyle) ((ColorItemValue) item).value).getId());
        }
        return ids;
    }

    /** The captions sheet lists the fonts; style editing and back to the list, the editing sheet, delete-all after its confirm
     * closes the sheet. */
    @Test
    public void theCaptionsSheetEditsTheStyleOpensTheEditorAndDeletesAfterConfirm() {
        CaptionsBottomSheet sheet = new CaptionsBottomSheet();
        Bundle arguments = new Bundle();
        arguments.putInt("PEEK_HEIGHT", 900); // the sizes showCaptionsBottomSheet measures on the editor's views
        arguments.putInt("MAX_HEIGHT", 1200);
        sheet.setArguments(arguments);
        sheet.show(activity.getSupportFragmentManager(), "CaptionsBottomSheet");
        shadowOf(Looper.getMainLooper()).idle();
        CaptionsEditorViewModel viewModel = sheet.getViewModel();
        CaptionsBottomSheetBinding views = sheet.getBinding();
        assertEquals(1, views.x.getAdapter().getItemCount());

        views.v.performClick();
        assertSame(StyleEditingStatus.INSTANCE, viewModel.getCaptionsStatusLiveData().getValue());
        assertEquals("sans-serif", viewModel.getInitialCaptionStyle().getFontId());
        views.o.performClick();
        assertSame(CaptionsListStatus.INSTANCE, viewModel.getCaptionsStatusLiveData().getValue());

        views.p.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CaptionsEditingBottomSheet editing = (CaptionsEditingBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("CaptionsEditingBottomSheet");
        assertSame(viewModel, editing.getViewModel());
        editing.dismiss();

        views.j.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) sheet.getChildFragmentManager().findFragmentByTag("EditorAlertDialogFragment");
        confirm.requireDialog().findViewById(R.id.positiveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.emptyList(), viewModel.getCaptionsListLiveData().getValue());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("CaptionsBottomSheet"));
    }
}
