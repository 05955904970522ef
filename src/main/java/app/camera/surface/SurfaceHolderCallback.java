package app.camera.surface;

import android.view.SurfaceHolder;

import app.camera.ui.CameraViewModel;

import com.fenriro.android.sdk.camera.CameraSdkManager;

/**
 * A holder callback of the camera screen's preview surface, its body picked by kind. Kind 1
 * (CameraFragment) is added ahead of the camera's own CameraSurfaceCallback, so the camera holds
 * the new surface and the preview size before that callback makes its render thread.
 */
public final class SurfaceHolderCallback implements SurfaceHolder.Callback {
    public final CameraViewModel viewModel;
    public final int kind;

    public SurfaceHolderCallback(CameraViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (kind == 1) {
            CameraSdkManager camera = viewModel.getCameraHolder().getCamera();
            camera.surface = holder.getSurface();
            camera.previewSize = viewModel.getPreviewSize();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
