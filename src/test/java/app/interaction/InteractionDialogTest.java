package app.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import app.captions2.EditorV2Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The interactive stickers dialog behind the licence, shown on the editor's activity (the V2 editor opened as the
 * flow opens it, EditorV2Screen) as the V1 editor's interactions button shows it (OverlayClickHandler 2; the V2
 * editor has no such button). It reads the editor's settings from the editor's view model; its grid of interaction
 * kinds starts empty and hidden (AppearanceFactory, onViewCreated), so no poll or question is offered; its close
 * button dismisses it.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractionDialogTest {

    @After
    public void close() {
        EditorV2Screen.close();
    }

    @Test
    public void theDialogReadsTheEditorsSettingsAndCloses() throws Exception {
        EditorV2Screen screen = EditorV2Screen.open(10);
        InteractionDialogFragment dialog = new InteractionDialogFragment();
        dialog.show(screen.activity.getSupportFragmentManager(), "EditorInteractionsDialog");
        EditorV2Screen.idle();

        assertNotNull(dialog.getEditorViewModel().getInteractionsConfig());
        assertEquals(View.GONE, dialog.getBinding().interactionsList.getVisibility());
        assertEquals(0, dialog.getAppearanceAdapter().getItemCount());

        EditorV2Screen.tap(dialog.getBinding().closeButton);
        assertNull(screen.activity.getSupportFragmentManager().findFragmentByTag("EditorInteractionsDialog"));
    }
}
