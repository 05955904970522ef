package input;

import results.ResultChannel;
import results.ResultMapper;

/**
 * Sends requests' results on: mapper turns a request into its result and channel sends it
 * (TaskContinuation kind 0).
 */
public final class InputViews {
    public final ResultChannel channel;
    public final ResultMapper mapper;

    public InputViews(ResultChannel channel, ResultMapper mapper) {
        this.channel = channel;
        this.mapper = mapper;
    }
}
