package app.camera.config2;

/**
 * A processing step of an export (ExportParams.resolution), shared as a single instance:
 * PassThroughStep or NoOpStep. An export with PassThroughStep is written without audio.
 */
public interface ProcessingStep {
}
