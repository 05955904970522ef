package pipeline;

/** An output of a pipeline that redraws or re-sends its content when refreshed. */
public interface PipelineOutput {
    void refresh();
}
