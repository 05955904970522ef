/*
 * On each global layout, measures how much of the fragment's view lies below the window's visible
 * frame. Only when that height changes does it pass the height to F_2.j for two views: the caption
 * text actions view, with a margin added, and the preview actions button.
 */
package template.editor;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.fenriro.sdk.veui.ui.editor.v2.EditorV2TextActionsView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Last measured hidden height. It starts at 0, so layouts with nothing hidden cause no calls
     * until a nonzero height is first seen.
     */
    public int lastHeight;
    public final TemplateEditorFragment2 fragment;
    public final Object bottomMarginPx;

    public KeyboardLayoutListener(TemplateEditorFragment2 fragment) {
        this.fragment = fragment;
        // The field is read as a Lazy whose value, a dimension in pixels, is supplied by
        // TemplateEditorSuppliers case 2.
        bottomMarginPx = G4_2.f(LazyThreadSafetyMode.NONE, new TemplateEditorSuppliers(fragment, 2));
    }

    @Override
    public final void onGlobalLayout() {
        TemplateEditorFragment2 fragment = this.fragment;
        View view = fragment.getView();
        // Height of the part of the view hidden by the soft keyboard
        int keyboardHeight;
        if (view == null) {
            keyboardHeight = 0;
        } else {
            Rect rect = new Rect();
            view.getWindowVisibleDisplayFrame(rect);
            // Example: a view height of 2000 with a visible frame from top 0 to bottom 1200 gives
            // 800; a frame as tall as the view gives 0.
            keyboardHeight = view.getHeight() - (rect.bottom - rect.top);
        }
        if (keyboardHeight == lastHeight) {
            return;
        }
        lastHeight = keyboardHeight;
        F_2.j((EditorV2TextActionsView) fragment.getBinding().captionsPanel.textActionsView, 0, 0, 0,
                ((Number) ((Lazy) bottomMarginPx).getValue()).intValue() + keyboardHeight);
        F_2.j((NestedScrollView) fragment.getBinding().previewControls.actionsButton, 0, 0, 0, keyboardHeight);
    }
}
