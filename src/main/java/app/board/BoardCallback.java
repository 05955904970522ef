package app.board;

import android.util.Size;
import android.view.View;

import app.captions2.VideoPreviewV2Fragment;
import app.editor.overlay.EditCallback;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import effects.OverlayEffect2;

/**
 * Overlay edit callbacks of a board view, picked by kind. Kind 13 serves the video preview, whose
 * board takes no touches: edit events change nothing there, and the canvas is the preview surface.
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
    }

    @Override
    public void onEditEnd(OverlayEffect2 effect) {
    }

    @Override
    public void onEditMove(OverlayEffect2 effect, ObjectEffectCoordinatesParams params, boolean overRemoveArea) {
    }

    @Override
    public void onEditRemove(OverlayEffect2 effect) {
    }

    @Override
    public void onEditStart(OverlayEffect2 effect) {
    }

    @Override
    public Size getCanvasSize() {
        View surface = ((VideoPreviewV2Fragment) this.host).getBinding().surfaceView;
        return new Size(surface.getWidth(), surface.getHeight());
    }
}
