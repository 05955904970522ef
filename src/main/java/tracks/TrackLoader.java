package tracks;

import java.util.function.Supplier;

import app.tracks.ResponseMapper;
import com.fenriro.sdk.garnerex.tallarel.TrackStatusRequestParams;
import kotlin.coroutines.Continuation;

/** Checks the status of generated tracks: where the status API comes from and how its responses are mapped. */
public interface TrackLoader {
    Supplier<StatusApi> getApiSource();

    ResponseMapper getResponseMapper();

    /** The track-status call; it may suspend, resuming [completion] with the response. */
    interface StatusApi {
        Object checkStatus(TrackStatusRequestParams params, Continuation<?> completion);
    }
}
