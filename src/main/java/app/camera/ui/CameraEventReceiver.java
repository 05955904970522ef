package app.camera.ui;

import app.camera.event.CameraEvent;

public final class CameraEventReceiver {
    public final int kind;
    public final Object payload;

    /**
     * Arguments come payload first, then kind, the reverse of the field order; both are set once.
     */
    public CameraEventReceiver(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    private final void onCameraEvent(CameraEvent event) {
    }

    private final void onPlaybackEvent(CameraEvent event) {
    }

    private final void onRecordEvent(CameraEvent event) {
    }

    private final void onOverlayEvent(CameraEvent event) {
    }
}
