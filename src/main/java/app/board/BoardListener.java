package app.board;

import android.util.Size;
import android.view.View;

import app.clipping.effects.TimelineEditorFragment;
import app.clipping.effects.TimelineEditorViewModel;
import app.editor.effects.BaseEffectsManager;
import app.editor.overlay.EditCallback;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import effects.OverlayEffect2;

/**
 * Overlay edit callbacks of the blur timeline editor's board (app.clipping.effects.TimelineEditorFragment,
 * kind 1): an edit pauses the player and selects the effect, a committed edit puts the effect at its
 * new coordinates on the timeline, a removal takes it off, a tap selects it or clears the
 * selection, and the canvas is the editor's preview surface.
 */
public final class BoardListener implements EditCallback {

    public final TimelineEditorFragment fragment;
    public final int kind;

    public BoardListener(TimelineEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onEditCommit(OverlayEffect2 effect, ObjectEffectCoordinatesParams params) {
        // The effect takes the coordinates it was moved to; none taken leaves it as it was.
        OverlayEffect2 moved = BaseEffectsManager.applyCoordinatesParams(effect, params);
        if (moved != null) {
            fragment.getViewModel().replaceEffect(moved);
        }
    }

    @Override
    public void onEditEnd(OverlayEffect2 effect) {
    }

    @Override
    public void onEditMove(OverlayEffect2 effect, ObjectEffectCoordinatesParams params, boolean overRemoveArea) {
    }

    @Override
    public void onEditRemove(OverlayEffect2 effect) {
        fragment.getViewModel().removeEffect(effect);
    }

    @Override
    public void onEditStart(OverlayEffect2 effect) {
        TimelineEditorViewModel viewModel = fragment.getViewModel();
        viewModel.setPlayState(false, false);
        viewModel.selectEffect(effect);
    }

    @Override
    public void onEffectSelected(OverlayEffect2 effect) {
        fragment.getViewModel().toggleEffect(effect);
    }

    @Override
    public Size getCanvasSize() {
        View surface = fragment.getBinding().previewSurface;
        return new Size(surface.getWidth(), surface.getHeight());
    }
}
