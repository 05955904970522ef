package com.fenriro.sdk.ve.thumbs;

import java.util.Map;

/**
 * ThumbsListener under its short name: a gets errors, b the loaded thumbnails and d the ready
 * thumbnail plan (built as a ThumbsPlan). The ThumbsListener callbacks hand on to them.
 */
public interface ThumbsPlanListener extends ThumbsListener {
    void a(Throwable throwable);

    void b(Map thumbs);

    void d(ThumbsPlan plan);

    @Override
    default void onError(Throwable throwable) {
        a(throwable);
    }

    @Override
    default void onThumbsLoaded(Map thumbs) {
        b(thumbs);
    }

    @Override
    default void onPlanReady(ResultVideoThumbsMeta plan) {
        d((ThumbsPlan) plan);
    }
}
