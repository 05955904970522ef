package app.controls;

import app.camera.ui.CaptureMode;

import java.util.List;

/** The capture modes the camera screen offers, the default one first. */
public final class CaptureModesConfig {
    public final List<CaptureMode> modes;

    public CaptureModesConfig(List<CaptureMode> modes) {
        this.modes = modes;
    }
}
