// Stand-in for Google Play services' timing metrics (the Play services SDK is not part of this build): the payload of a trace, built from its holder (name, count and summary).
package metrics;

import app.integration.MediaPipelineHolder;

public class ErrorResult {
    public final MediaPipelineHolder holder;

    public ErrorResult(MediaPipelineHolder holder) {
        this.holder = holder;
    }
}
