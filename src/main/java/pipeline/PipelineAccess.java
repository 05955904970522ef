package pipeline;

/**
 * The media pipeline's entry singleton of the decoder module; made when Koin starts unless the
 * decoding job's definitions were registered already. Nothing in the project reads members of it.
 */
public final class PipelineAccess {
}
