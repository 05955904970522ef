package pairs;

import results.ResultChannel;
import results.ResultMapper;

/**
 * A result channel with the mapper that makes what goes on it.
 */
public final class ResultPair {
    public final ResultChannel channel;
    public final ResultMapper mapper;

    public ResultPair(ResultChannel channel, ResultMapper mapper) {
        this.channel = channel;
        this.mapper = mapper;
    }
}
