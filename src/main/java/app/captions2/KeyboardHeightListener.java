/*
 * A global layout listener that measures how much of a fragment's view lies below the visible
 * window frame and acts only when that amount changes. Kind 0 passes the amount as the bottom
 * value when adjusting the V2 editor's text actions view. Any other kind hands it to a presenter
 * of a scoped fragment. lastHeight keeps the last value seen, so repeated layouts with an
 * unchanged height do nothing.
 */
package app.captions2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.common.kotlin.Intrinsics;
import app.dialog.BaseFragment;
import app.effects.coroutine.ScopedFragment;
import com.fenriro.sdk.veui.ui.editor.v2.EditorV2TextActionsView;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseFragment target;
    public final int kind;
    /**
     * Starts at 0, so a first measurement of 0 triggers no update.
     */
    public int lastHeight;

    public KeyboardHeightListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = 0;
        switch (this.kind) {
            case 0: {
                EditorV2Fragment editorV2Fragment = (EditorV2Fragment) this.target;
                View view = editorV2Fragment.getView();
                int height;
                if (view == null) {
                    height = 0;
                } else {
                    // part of the view hidden below the visible window frame
                    Rect rect = new Rect();
                    view.getWindowVisibleDisplayFrame(rect);
                    // For example, a view 2000 px tall with a visible frame from top 100 to bottom
                    // 1300 gives 2000 - 1200 = 800; a null view counts as 0.
                    height = view.getHeight() - (rect.bottom - rect.top);
                }
                if (height != this.lastHeight) {
                    this.lastHeight = height;
                    BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                    EditorV2TextActionsView editorV2TextActionsView = editorV2Fragment.getBinding().textActions;
                    Intrinsics.checkNotNullExpressionValue(editorV2TextActionsView, "editorTextActionsView");
                    com.google.android.gms.internal.mlkit_vision_face_bundled.F_2.j(editorV2TextActionsView, 0, 0, 0, height);
                }
                return;
            }
            default: {
                ScopedFragment scopedFragment = (ScopedFragment) this.target;
                scopedFragment.getScopeHolder().d();
                View view2 = scopedFragment.getView();
                if (view2 != null) {
                    Rect rect2 = new Rect();
                    view2.getWindowVisibleDisplayFrame(rect2);
                    // This kind subtracts rect.bottom alone rather than the frame height, so with
                    // the same 2000 px view and bottom 1300 it gives 700, not 800.
                    i = view2.getHeight() - rect2.bottom;
                }
                if (i != this.lastHeight) {
                    this.lastHeight = i;
                    scopedFragment.createPresenter().a(Integer.valueOf(i));
                }
                return;
            }
        }
    }
}
