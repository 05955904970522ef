/*
 * Wraps an EditorOverlayView and runs one overlay step when invoked, with the step fixed by the
 * mode given at construction. Most steps call the view's own toggles with true or false. Mode 0
 * also shows the color effects panel, mode 6 matches the volume controls to the checked AR effect,
 * and modes 7 and 8 return the close button and actions view as a set. An instance is a reusable
 * callback, so invoking it again repeats the same step.
 */
package app.editor.overlay;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.binding.layouts.EditorScreenBinding;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.fenriro.sdk.core.effects.CheckableArEffect;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;

import java.util.Iterator;
import java.util.List;

/**
 * Runs one editor-overlay action chosen by mode. Modes 0–6 and the default change view state and
 * return Unit; modes 7 and 8 return view sets. Modes 1, 2, 4 and the default are identical.
 */
public final class EditorOverlayAction implements Function0 {
    public final int mode;
    public final EditorOverlayView overlayView;

    public EditorOverlayAction(EditorOverlayView overlayView, int mode) {
        this.mode = mode;
        this.overlayView = overlayView;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        EditorOverlayView view = this.overlayView;
        switch (mode) {
            case 0: {
                View colorEffectsParent = view.L.editorColorEffectsParentView;
                Intrinsics.checkNotNullExpressionValue(colorEffectsParent, "editorColorEffectsParentView");
                colorEffectsParent.setVisibility(View.VISIBLE);
                view.t(false);
                view.a(false);
                view.i(false);
                return unit;
            }
            case 1: {
                int defaultState = EditorOverlayView.M;
                view.t(true);
                view.i(false);
                return unit;
            }
            case 2: {
                int defaultState2 = EditorOverlayView.M;
                view.t(true);
                view.i(false);
                return unit;
            }
            case 3: {
                int defaultState3 = EditorOverlayView.M;
                view.i(true);
                return unit;
            }
            case 4: {
                int defaultState4 = EditorOverlayView.M;
                view.t(true);
                view.i(false);
                return unit;
            }
            case 5: {
                int defaultState5 = EditorOverlayView.M;
                view.a(true);
                view.i(true);
                return unit;
            }
            case 6: {
                int defaultState6 = EditorOverlayView.M;
                view.r(false);
                EditorScreenBinding binding = view.L;
                // The scan below stops at the first checked item in the adapter's current list.
                // Every item it reaches must be a CheckableArEffect, or the cast throws
                // ClassCastException.
                List currentList = view.b.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                Iterator iterator = ((Iterable) currentList).iterator();
                String uri;
                Object found;
                do {
                    boolean hasNext = iterator.hasNext();
                    // Reset on each pass, so uri stays null when no checked item or no AR effect
                    // is found.
                    uri = null;
                    if (!hasNext) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((CheckableArEffect) found).getChecked());
                CheckableArEffect checkedEffect = (CheckableArEffect) found;
                if (checkedEffect != null) {
                    ArEffect arEffect = checkedEffect.getArEffect();
                    if (arEffect != null) {
                        uri = arEffect.getUri();
                    }
                }
                // A null or empty Uri disables both controls. In both branches the seek bar is set
                // to its maximum, so volume shows full even when disabled.
                if (uri != null && uri.length() != 0) {
                    binding.volumeValueText.setEnabled(true);
                    AppCompatSeekBar seekBar = binding.volumeSeekBar;
                    seekBar.setEnabled(true);
                    seekBar.setProgress(seekBar.getMax());
                } else {
                    ProgressBar progressBar = binding.volumeSeekBar;
                    progressBar.setProgress(progressBar.getMax());
                    binding.volumeValueText.setEnabled(false);
                    binding.volumeSeekBar.setEnabled(false);
                }
                return unit;
            }
            case 7: {
                EditorScreenBinding binding = view.L;
                // Kotlin's setOf keeps insertion order, so actionsView comes first here; mode 8
                // returns the same two views with closeButton first.
                return SetsKt.setOf(new View[]{binding.actionsView, binding.closeButton});
            }
            case 8: {
                EditorScreenBinding binding = view.L;
                return SetsKt.setOf(new View[]{binding.closeButton, binding.actionsView});
            }
            // Mode 9 (the thirteen views of an actions bar, ActionsBinding, that the tree lacks) is
            // out of the build; see README.
            default: {
                // Any mode not listed above lands here, including 9 and negative values.
                int defaultStateOther = EditorOverlayView.M;
                view.t(true);
                view.i(false);
                return unit;
            }
        }
    }

}
