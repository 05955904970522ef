package pipeline;

/** A stage of a processing pipeline that holds resources until it is closed. */
public interface PipelineStage {
    void close();
}
