package app.editorv2.state;

import app.export.ClippingTransitionListener;
import app.export.ExportIdle;

/**
 * Export progress states of the editor V2 screen; before any export it holds the idle state.
 */
public final class ExportProgress {
    public static final ClippingTransitionListener INITIAL = ExportIdle.INSTANCE;

    private ExportProgress() {
    }
}
