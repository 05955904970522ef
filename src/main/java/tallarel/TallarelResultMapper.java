/*
 * Turns a track-request or status response into a GenerationResult. Both response types yield the
 * same data and error pair, which one shared path then checks in order. Data becomes a task list,
 * an error becomes a mapped failure, and a response with neither becomes an unknown failure.
 */
package tallarel;

import app.common.view.ContentErrorMapper;
import app.common.view.GenerationData;
import app.common.view.GenerationFailure;
import app.common.view.GenerationResult;
import app.common.view.UnknownError;
import app.tallarel.AdvancedAudioVolumeCallback;
import app.tallarel.ApiResponse;
import app.tallarel.GenerateTrackTask;
import app.tracks.ResponseMapper;

import com.fenriro.sdk.garnerex.tallarel.Error;
import com.fenriro.sdk.garnerex.tallarel.RequestTrackData;
import com.fenriro.sdk.garnerex.tallarel.RequestTrackResponse;
import com.fenriro.sdk.garnerex.tallarel.TrackStatusResponse;
import com.fenriro.sdk.garnerex.tallarel.TrackTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a music-generation answer to its track tasks: kind 0 the answer to a track request, kind 1
 * the answer to a status request. Each task keeps its id and is done when its status code is 2.
 */
public final class TallarelResultMapper implements ResponseMapper {
    public final ContentErrorMapper errorMapper;
    /**
     * 0 casts params to RequestTrackResponse and any other value to TrackStatusResponse, so a
     * response of the other type throws ClassCastException.
     */
    public final int kind;

    public TallarelResultMapper(ContentErrorMapper errorMapper, int kind) {
        this.errorMapper = errorMapper;
        this.kind = kind;
    }

    @Override
    public GenerationResult map(Object params) {
        RequestTrackData data;
        Error error;
        if (kind == 0) {
            RequestTrackResponse response = (RequestTrackResponse) params;
            data = response.getData();
            error = response.getError();
        } else {
            TrackStatusResponse response = (TrackStatusResponse) params;
            data = response.getData();
            error = response.getError();
        }
        // When data is present, error is ignored.
        if (data != null) {
            List<GenerateTrackTask> tasks = new ArrayList<>();
            for (TrackTask task : data.getTasks()) {
                // Only code 2 counts as done, so any other code is processing. For example, codes
                // 2 and 1 give DONE then PROCESSING.
                AdvancedAudioVolumeCallback status = task.getStatusCode() == 2
                        ? AdvancedAudioVolumeCallback.DONE
                        : AdvancedAudioVolumeCallback.PROCESSING;
                tasks.add(new GenerateTrackTask(task.getTaskId(), status));
            }
            // An empty task list still succeeds, with no tasks.
            return new GenerationData(tasks);
        }
        if (error != null) {
            // The error's two fields become an ApiResponse, which the static fromResponse turns
            // into the failure's cause.
            return new GenerationFailure(ContentErrorMapper.fromResponse(new ApiResponse(error.a, error.b)));
        }
        // Reached only when the response has neither data nor an error.
        return new GenerationFailure(new UnknownError());
    }
}
