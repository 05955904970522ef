/*
 * Runs panel steps for the editor overlay from d(), picked by mode. Branches that hide the
 * settings or panel container pass true to the overlay's i(). Branches that show one pass false to
 * t(), a() and i(). Modes 1 and 3 and the default also force the frame container to lay out and
 * redraw, and each branch returns C_2.a.
 */
package app.editor.overlay;

import app.binding.layouts.EditorScreenBinding;
import app.editor.MediaPickerAdapter;

import android.view.View;

import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;

import El.C_2;
import Fl.w_2;
import Tl.a_2;

// Overlay panel actions for EditorOverlayView, chosen by mode.
public final class EditorOverlayTask implements a_2 {
    /**
     * Values 0 to 5 each have a branch; any other value, negatives included, takes the default,
     * which repeats mode 3.
     */
    public final int mode;

    /**
     * Holds the settings, panel and frame containers that the branches show, hide or re-lay out.
     */
    public final EditorScreenBinding host;
    public final EditorOverlayView overlay;

    public EditorOverlayTask(int i, EditorOverlayView view, EditorScreenBinding binding) {
        this.mode = i;
        this.host = binding;
        this.overlay = view;
    }

    @Override
    public final Object d() {
        switch (mode) {
            case 0:
                EditorOverlayView editorOverlayView = this.overlay;
                View view = this.host.settingsContainer;
                Ul.l.e(view, "editorVisualAndTimeEffectsParentView");
                int i3 = EditorOverlayView.M;
                // INVISIBLE keeps the container's space in the layout, unlike GONE.
                view.setVisibility(View.INVISIBLE);
                editorOverlayView.a(true);
                editorOverlayView.i(true);
                return C_2.a;
            case 1:
                EditorOverlayView editorOverlayView2 = this.overlay;
                View view2 = this.host.panelContainer;
                Ul.l.e(view2, "editorAutoCutMusicParentView");
                int i4 = EditorOverlayView.M;
                view2.setVisibility(View.INVISIBLE);
                View view3 = this.host.frameContainer;
                // requestLayout makes the frame re-measure once the panel is hidden, and
                // invalidate schedules a redraw; mode 1, unlike mode 4, leaves a() untouched.
                view3.requestLayout();
                view3.invalidate();
                editorOverlayView2.i(true);
                return C_2.a;
            case 2:
                EditorOverlayView editorOverlayView3 = this.overlay;
                View view4 = this.host.panelContainer;
                Ul.l.e(view4, "editorAutoCutMusicParentView");
                int i5 = EditorOverlayView.M;
                view4.setVisibility(View.VISIBLE);
                editorOverlayView3.t(false);
                editorOverlayView3.a(false);
                editorOverlayView3.i(false);
                return C_2.a;
            case 3:
                EditorOverlayView editorOverlayView4 = this.overlay;
                View view5 = this.host.frameContainer;
                int i6 = EditorOverlayView.M;
                view5.requestLayout();
                view5.invalidate();
                editorOverlayView4.i(true);
                return C_2.a;
            case 4:
                EditorOverlayView editorOverlayView5 = this.overlay;
                View view6 = this.host.panelContainer;
                Ul.l.e(view6, "editorAutoCutMusicParentView");
                int i7 = EditorOverlayView.M;
                view6.setVisibility(View.INVISIBLE);
                editorOverlayView5.a(true);
                editorOverlayView5.i(true);
                return C_2.a;
            case 5:
                EditorOverlayView editorOverlayView6 = this.overlay;
                EditorScreenBinding binding = this.host;
                int i8 = EditorOverlayView.M;
                binding.settingsContainer.setVisibility(View.VISIBLE);
                MediaPickerAdapter mediaPickerAdapter = editorOverlayView6.c;
                // Mode 5 also replaces the picker list with w_2.a and notifies the adapter before
                // the overlay calls, so the list is reset each time the settings container
                // reappears.
                mediaPickerAdapter.submitList(w_2.a);
                mediaPickerAdapter.notifyDataSetChanged();
                editorOverlayView6.t(false);
                editorOverlayView6.a(false);
                editorOverlayView6.i(false);
                return C_2.a;
            default:
                // Same steps as mode 3.
                EditorOverlayView editorOverlayView7 = this.overlay;
                View imageView5 = this.host.frameContainer;
                int i10 = EditorOverlayView.M;
                imageView5.requestLayout();
                imageView5.invalidate();
                editorOverlayView7.i(true);
                return C_2.a;
        }
    }
}
