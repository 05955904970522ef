/*
 * Click callback for the text actions bar whose a() receives the clicked view and dispatches on
 * mode. Modes 0 and 1 toggle the style or font list on the text fragment reached through the
 * adapter in y, closing the other list first. Mode 2 marks the keyboard as shown, renders the text
 * bitmap and dismisses the editor. Mode 3 advances the alignment H and the default flips flag L.
 * Both refresh the bar through s() before and after notifying the fragment, and each branch
 * returns C_2.a.
 */
package app.editor.overlay;

import app.dialog.Alignment;
import app.editor.text.EditorTextFragment;
import bm.ExpiryDatePattern;
import template.editor.ComponentAdapter;

import android.view.View;

import com.fenriro.sdk.veui.ui.widget.EditorTextActionsView;

import El.C_2;
import Tl.k_2;

public final class EditorTextActionsClickHandler implements k_2 {
    public final int mode;
    public final EditorTextActionsView actionsView;

    public EditorTextActionsClickHandler(EditorTextActionsView view, int i) {
        this.mode = i;
        this.actionsView = view;
    }

    @Override
    public final Object a(Object obj) {
        // Any argument that is not a View throws ClassCastException here.
        View view = (View) obj;
        switch (mode) {
            case 0:
                EditorTextActionsView editorTextActionsView = this.actionsView;
                int i = EditorTextActionsView.j0;
                Ul.l.f(view, "it");
                ComponentAdapter componentAdapter = editorTextActionsView.y;
                // With y null, modes 0 to 2 do nothing; mode 3 and the default still update H or L
                // and call s().
                if (componentAdapter != null) {
                    EditorTextFragment editorTextFragment = (EditorTextFragment) componentAdapter.target;
                    ExpiryDatePattern[] properties = EditorTextFragment.bindingProperties;
                    editorTextFragment.setFontListVisible(false);
                    View view2 = editorTextFragment.getBinding().typefaceParentView;
                    Ul.l.e(view2, "editorTextTypefaceParentView");
                    // Visibility 0 is View.VISIBLE, so the style list opens only when the typeface
                    // view is not visible: GONE (8) gives true, VISIBLE gives false.
                    editorTextFragment.setStyleListVisible(view2.getVisibility() != 0);
                }
                return C_2.a;
            case 1:
                EditorTextActionsView editorTextActionsView2 = this.actionsView;
                int i2 = EditorTextActionsView.j0;
                Ul.l.f(view, "it");
                ComponentAdapter componentAdapter2 = editorTextActionsView2.y;
                if (componentAdapter2 != null) {
                    EditorTextFragment editorTextFragment2 = (EditorTextFragment) componentAdapter2.target;
                    editorTextFragment2.setStyleListVisible(false);
                    View view3 = editorTextFragment2.getBinding().colorParentView;
                    Ul.l.e(view3, "editorTextColorParentView");
                    // The font list toggle is decided by the color view's visibility, not the
                    // typeface view's.
                    editorTextFragment2.setFontListVisible(view3.getVisibility() != 0);
                }
                return C_2.a;
            case 2:
                EditorTextActionsView editorTextActionsView3 = this.actionsView;
                int i3 = EditorTextActionsView.j0;
                Ul.l.f(view, "it");
                ComponentAdapter componentAdapter3 = editorTextActionsView3.y;
                if (componentAdapter3 != null) {
                    EditorTextFragment editorTextFragment3 = (EditorTextFragment) componentAdapter3.target;
                    // keyboardShown is set before rendering and dismissal, so both run with it
                    // true.
                    editorTextFragment3.keyboardShown = true;
                    editorTextFragment3.renderTextBitmap();
                    editorTextFragment3.onEditorDismissed();
                }
                return C_2.a;
            case 3:
                EditorTextActionsView editorTextActionsView4 = this.actionsView;
                int i4 = EditorTextActionsView.j0;
                Ul.l.f(view, "it");
                // next() moves to the following Alignment, and the result is stored back in H
                // before s() and applyTextStyle run.
                Alignment next = editorTextActionsView4.H.next();
                Ul.l.f(next, "value");
                editorTextActionsView4.H = next;
                editorTextActionsView4.s();
                ComponentAdapter componentAdapter4 = editorTextActionsView4.y;
                if (componentAdapter4 != null) {
                    EditorTextFragment editorTextFragment4 = (EditorTextFragment) componentAdapter4.target;
                    editorTextFragment4.setFontListVisible(false);
                    editorTextFragment4.setStyleListVisible(false);
                    editorTextFragment4.applyTextStyle();
                }
                editorTextActionsView4.s();
                return C_2.a;
            default:
                EditorTextActionsView editorTextActionsView5 = this.actionsView;
                int i5 = EditorTextActionsView.j0;
                Ul.l.f(view, "it");
                // For example, L false becomes true, and toggleFlag then receives true.
                boolean z3 = !editorTextActionsView5.L;
                editorTextActionsView5.L = z3;
                editorTextActionsView5.s();
                ComponentAdapter componentAdapter5 = editorTextActionsView5.y;
                if (componentAdapter5 != null) {
                    componentAdapter5.toggleFlag(editorTextActionsView5.L);
                }
                editorTextActionsView5.s();
                return C_2.a;

        }
    }
}
