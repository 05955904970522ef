package transform;

import results.ResultChannel;
import results.ResultMapper;

/**
 * Maps a state to a result and sends it on the channel.
 */
public final class StateTransformer {
    public final ResultChannel channel;
    public final ResultMapper mapper;

    public StateTransformer(ResultChannel channel, ResultMapper mapper) {
        this.channel = channel;
        this.mapper = mapper;
    }
}
