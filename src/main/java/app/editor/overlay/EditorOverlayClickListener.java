/*
 * Click handler for the editor overlay whose mode picks between two actions. Mode 0 undoes the
 * newest effect and then calls the overlay's p(). It reaches the view model through the callback
 * in the overlay's g and pops the newest drawable from the thumbsResult history stack. It then
 * finds the matching timed effect by UUID, disables it in the player, removes it from the effects
 * repository, refreshes undo availability and logs mask cancellations. Any other mode only calls
 * the overlay's f().
 */
package app.editor.overlay;

import analytics.EditorAnalytics;
import app.editor.EditorFragment;
import app.editor.EditorFragmentCompanion;
import app.editor.EditorViewModel;
import app.editor.effects.EditorEffectsRepository;
import app.mask.MaskEffectDrawable;
import app.video2.VideoPlayer;
import camera.zoom.TrackUpdateCallback;
import effects.timed.TimedEffect;
import drawing.AndroidPaintDelegate;

import android.view.View;

import com.fenriro.sdk.core.effects.EffectDrawable;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;

import java.util.Stack;
import java.util.UUID;

public final class EditorOverlayClickListener implements View.OnClickListener {
    public final int mode;
    public final EditorOverlayView overlay;

    public EditorOverlayClickListener(EditorOverlayView view, int i) {
        this.mode = i;
        this.overlay = view;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                EditorOverlayView editorOverlayView = this.overlay;
                // With g null, none of the undo steps run, yet p() below is still called.
                TrackUpdateCallback editorPresenter = editorOverlayView.g;
                if (editorPresenter != null) {
                    EditorFragment fragment = (EditorFragment) editorPresenter.fragment;
                    EditorFragmentCompanion companion = EditorFragment.Companion;
                    EditorViewModel viewModel = fragment.getViewModel();
                    EditorEffectsRepository editorEffectsRepository = viewModel.effectsManager;
                    AndroidPaintDelegate androidPaintDelegate = viewModel.thumbsResult;
                    if (androidPaintDelegate != null) {
                        // Undo: take the most recently added effect off the history stack
                        Stack stack = androidPaintDelegate.stack;
                        EffectDrawable drawable;
                        // An empty history yields null, so a click with nothing to undo leaves the
                        // effects unchanged.
                        if (stack.isEmpty()) {
                            drawable = null;
                        } else {
                            drawable = (EffectDrawable) stack.pop();
                        }
                        if (drawable != null) {
                            UUID uuid = drawable.getUuid();
                            Ul.l.e(uuid, "getUuid(...)");
                            TimedEffect timedEffect = editorEffectsRepository.effectStacks.findEffect(uuid);
                            if (timedEffect != null) {
                                VideoPlayer player = viewModel.player;
                                if (player != null) {
                                    // Without a player the effect is not switched off, but
                                    // refreshEffects and the repository removal still run.
                                    player.setEffectEnabled(timedEffect.drawable, false);
                                }
                                viewModel.refreshEffects();
                                UUID removedUuid = drawable.getUuid();
                                Ul.l.e(removedUuid, "getUuid(...)");
                                editorEffectsRepository.removeEffect(removedUuid);
                                androidx.lifecycle.K_2 undoAvailable = viewModel.undoAvailable;
                                AndroidPaintDelegate history = viewModel.thumbsResult;
                                // thumbsResult is read again after the pop, so the flag tracks
                                // what remains: a stack of one entry becomes empty and FALSE is
                                // passed; a null history also passes FALSE.
                                undoAvailable.l(history != null ? Boolean.valueOf(!history.stack.isEmpty()) : Boolean.FALSE);
                                EffectDrawable effectDrawable = timedEffect.drawable;
                                // Only mask effects are reported, as "mask_canceled" with the
                                // mask's name; other effect types are removed without an event.
                                if (effectDrawable instanceof MaskEffectDrawable) {
                                    MaskEffectDrawable mask = (MaskEffectDrawable) effectDrawable;
                                    EditorAnalytics analytics = viewModel.analytics;
                                    String name = mask.getName();
                                    Ul.l.e(name, "getName(...)");
                                    analytics.logEvent("mask_canceled", name);
                                }
                            }
                        }
                    }
                }
                // Reached for mode 0 whether or not anything was undone.
                this.overlay.p();
                return;
            default:
                // Every mode other than 0 lands here and does nothing else.
                EditorOverlayView editorOverlayView2 = this.overlay;
                int i2 = EditorOverlayView.M;
                editorOverlayView2.f();
                return;

        }
    }
}
