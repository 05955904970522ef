package app.export;

/**
 * Base of the export states: ExportIdle, ExportProgress, ExportSuccess, ExportError and
 * ExportStopped. ExportViewModel.previewState holds one of them.
 */
public abstract class ClippingTransitionListener {
}
