package pipeline;

/**
 * Runs a pipeline's work in process(). A runner asked to stop sets stopRequested first, so that
 * the last process() pass sees the request and finishes.
 */
public abstract class PipelineRunner {
    public volatile boolean stopRequested;

    public abstract void process();
}
