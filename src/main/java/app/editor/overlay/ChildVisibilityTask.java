/*
 * Runs one of four actions from d(), picked by mode: it changes the visibility of every view in
 * the overlay's k() set, or it calls the overlay's v(). Each branch acts only when the visible
 * flag points its way. Modes 0 and 2 need it true, while mode 1 and the default need it false.
 * Every branch returns C_2.a, whether it acted or not.
 */
package app.editor.overlay;

import android.view.View;

import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;

import java.util.Iterator;
import java.util.Set;

import El.C_2;
import Tl.a_2;

public final class ChildVisibilityTask implements a_2 {
    /**
     * Fixed at construction; any value other than 0, 1 or 2 takes the default branch, so mode 3
     * with visible false calls v(false).
     */
    public final int mode;
    public final boolean visible;
    public final EditorOverlayView overlay;

    public ChildVisibilityTask(boolean z, EditorOverlayView view, int i) {
        this.mode = i;
        this.visible = z;
        this.overlay = view;
    }


    @Override
    public final Object d() {
        switch (mode) {
            case 0:
                EditorOverlayView editorOverlayView = this.overlay;
                boolean z3 = this.visible;
                int i = EditorOverlayView.M;
                if (z3) {
                    Iterator it = ((Set<View>) editorOverlayView.k()).iterator();
                    while (it.hasNext()) {
                        ((View) it.next()).setVisibility(View.VISIBLE);
                    }
                }
                return C_2.a;
            case 1:
                EditorOverlayView editorOverlayView2 = this.overlay;
                boolean z4 = this.visible;
                int i2 = EditorOverlayView.M;
                // INVISIBLE, not GONE, so hidden children keep their layout space; with visible
                // true this branch does nothing.
                if (!z4) {
                    Iterator it2 = ((Set<View>) editorOverlayView2.k()).iterator();
                    while (it2.hasNext()) {
                        ((View) it2.next()).setVisibility(View.INVISIBLE);
                    }
                }
                return C_2.a;
            case 2:
                EditorOverlayView editorOverlayView3 = this.overlay;
                int i3 = EditorOverlayView.M;
                if (this.visible) {
                    editorOverlayView3.v(true);
                }
                return C_2.a;
            default:
                EditorOverlayView editorOverlayView4 = this.overlay;
                int i4 = EditorOverlayView.M;
                if (!this.visible) {
                    editorOverlayView4.v(false);
                }
                return C_2.a;
        }
    }
}
