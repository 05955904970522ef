/*
 * Callback interface for thumbnail errors, loaded thumbs and plan readiness.
 */
package com.fenriro.sdk.ve.thumbs;

import java.util.Map;

public interface ThumbsListener {
    void onError(Throwable throwable);

    void onThumbsLoaded(Map thumbs);

    void onPlanReady(ResultVideoThumbsMeta plan);
}
