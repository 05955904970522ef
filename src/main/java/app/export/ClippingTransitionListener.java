package app.export;

import states.WaitingState;

/**
 * Base of the export states: ExportIdle, ExportProgress, ExportSuccess, ExportError and
 * ExportStopped. ExportViewModel.previewState holds one of them; the editor V2's export progress flow
 * reports them as its waiting states.
 */
public abstract class ClippingTransitionListener implements WaitingState {
}
