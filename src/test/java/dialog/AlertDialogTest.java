package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account.ui.DialogHelper;
import app.editor.effects.ConfirmDialogType;

import com.fenriro.sdk.core.ui.R;

import java.lang.ref.WeakReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The editor's confirm dialog as VideoCreationObserver shows it when an import fails:
 * DialogHelper.showConfirmDialog$default(..., IMPORT_FAILED, retry, null, null, 104), which hands on to
 * AlertDialogKt.showAlertDialog and AlertDialogFragment; the buttons run their actions through
 * ActionClickListener.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertDialogTest {
    private static final String TAG = "EditorAlertDialogFragment";

    private FragmentActivity activity;
    private FragmentManager fragments;
    private int retries;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragments = activity.getSupportFragmentManager();
    }

    private AlertDialogFragment showImportFailed() {
        Tl.a_2 retry = () -> {
            retries++;
            return null;
        };
        DialogHelper.showConfirmDialog$default(null, new WeakReference<>(activity), fragments,
                ConfirmDialogType.IMPORT_FAILED, retry, null, null, 104);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialogFragment) fragments.findFragmentByTag(TAG);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The dialog shows the type's texts; its positive button closes it and runs the retry once. */
    @Test
    public void importFailedDialogShowsItsTextsAndPositiveRetries() {
        View root = showImportFailed().requireDialog().findViewById(R.id.title).getRootView();
        assertEquals(activity.getString(ConfirmDialogType.IMPORT_FAILED.getMessageResId()), text(root, R.id.title));
        assertEquals("Some media could not be imported.", text(root, R.id.descriptionTextView));
        assertEquals("Try again", text(root, R.id.positiveButton));
        assertEquals(View.VISIBLE, root.findViewById(R.id.negativeButton).getVisibility());

        root.findViewById(R.id.positiveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, retries);
        assertNull(fragments.findFragmentByTag(TAG));
    }

    /**
     * A second dialog replaces the one still shown (same tag); its negative button, left out by the
     * mask (32), only closes the dialog.
     */
    @Test
    public void secondDialogReplacesTheFirstAndNegativeOnlyCloses() {
        AlertDialogFragment first = showImportFailed();
        AlertDialogFragment second = showImportFailed();
        assertEquals(1, fragments.getFragments().size());
        assertSame(second, fragments.getFragments().get(0));
        assertNull(first.getDialog());

        second.requireDialog().findViewById(R.id.negativeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, retries);
        assertNull(fragments.findFragmentByTag(TAG));
    }
}
