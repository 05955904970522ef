/*
 * Sets the target's visibility from mode in d() and then calls the overlay. Only mode 0 reveals
 * the target and passes false to t() and i(). Every other mode makes it INVISIBLE and passes true
 * to i() alone, and each run returns C_2.a.
 */
package app.editor.overlay;

import android.view.View;

import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;

import El.C_2;
import Tl.a_2;

// Shows (mode 0) or hides the target view and updates the overlay.
public final class ViewVisibilityTask implements a_2 {
    public final int mode;
    public final View target;
    public final EditorOverlayView overlay;


    public ViewVisibilityTask(View view, EditorOverlayView view2, int i) {
        this.mode = i;
        this.target = view;
        this.overlay = view2;
    }


    @Override
    public final Object d() {
        switch (mode) {
            case 0:
                EditorOverlayView editorOverlayView = this.overlay;
                View view = this.target;
                int i = EditorOverlayView.M;
                view.setVisibility(View.VISIBLE);
                editorOverlayView.t(false);
                editorOverlayView.i(false);
                return C_2.a;
            default:
                EditorOverlayView editorOverlayView2 = this.overlay;
                View view2 = this.target;
                int i2 = EditorOverlayView.M;
                // INVISIBLE keeps the target's layout space, and t() is skipped on this path.
                view2.setVisibility(View.INVISIBLE);
                editorOverlayView2.i(true);
                return C_2.a;
        }
    }
}
