package app.board;

import android.util.Size;
import android.view.View;

import app.captions2.VideoPreviewV2Fragment;
import app.captions3.CaptionsEditorViewModel;
import app.captions3.TimelineEditorFragment;
import app.editor.effects.BaseEffectsManager;
import app.editor.overlay.EditCallback;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import effects.OverlayEffect2;

/**
 * Overlay edit callbacks of a board view, picked by kind. Kind 13 serves the video preview, whose
 * board takes no touches: edit events change nothing there, and the canvas is the preview surface.
 * Kind 20 serves the caption timeline editor (app.captions3.TimelineEditorFragment): an edit pauses
 * the player and selects the effect, a committed edit puts the effect at its new coordinates on the timeline, a
 * removal takes it off, a tap selects it, and the canvas is the editor's surface.
 */
public final class BoardCallback implements EditCallback {

    public final Object host;
    public final int kind;

    public BoardCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onEditCommit(OverlayEffect2 effect, ObjectEffectCoordinatesParams params) {
        if (kind == 20) {
            // The effect takes the coordinates it was moved to; none taken leaves it as it was.
            OverlayEffect2 moved = BaseEffectsManager.applyCoordinatesParams(effect, params);
            if (moved != null) {
                ((TimelineEditorFragment) this.host).getViewModel().replaceEffect(moved);
            }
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
        if (kind == 20) {
            ((TimelineEditorFragment) this.host).getViewModel().removeEffect(effect);
        }
    }

    @Override
    public void onEditStart(OverlayEffect2 effect) {
        if (kind == 20) {
            CaptionsEditorViewModel viewModel = ((TimelineEditorFragment) this.host).getViewModel();
            viewModel.setPlayState(false, false);
            viewModel.selectEffect(effect);
        }
    }

    @Override
    public void onEffectSelected(OverlayEffect2 effect) {
        if (kind == 20) {
            ((TimelineEditorFragment) this.host).getViewModel().toggleEffect(effect);
        }
    }

    @Override
    public Size getCanvasSize() {
        if (kind == 20) {
            View editorSurface = ((TimelineEditorFragment) this.host).getBinding().surfaceView;
            return new Size(editorSurface.getWidth(), editorSurface.getHeight());
        }
        View surface = ((VideoPreviewV2Fragment) this.host).getBinding().surfaceView;
        return new Size(surface.getWidth(), surface.getHeight());
    }
}
