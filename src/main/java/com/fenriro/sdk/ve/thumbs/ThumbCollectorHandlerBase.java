package com.fenriro.sdk.ve.thumbs;

import java.util.ArrayList;

import app.worker2.BaseWorkThread;
import looper.WeakHandler;

/**
 * The base of ThumbCollectorHandler: f collects all, g requests ranges, j sets the
 * request params (false when they are unchanged), k releases, l stops collecting, d gives the
 * owning thread and i queues a request. b is the callback its cache runs before releasing it.
 */
public abstract class ThumbCollectorHandlerBase extends WeakHandler {

    public kotlin.jvm.functions.Function0 b;

    public ThumbCollectorHandlerBase(BaseWorkThread owner) {
        super(owner);
    }

    public abstract void enqueueRequest(ThumbRequest request);

    public abstract void release();

    public abstract void requestRanges(ArrayList ranges);

    public abstract boolean setRequestParams(ThumbRequestParams params);

    public abstract void stopCollecting();

    public static void f(ThumbCollectorHandlerBase handler) {
        ThumbCollectorHandler.requestCollectAll((ThumbCollectorHandler) handler);
    }

    public final BaseWorkThread d() {
        return getOwner();
    }

    public final void g(ArrayList ranges) {
        requestRanges(ranges);
    }

    public final void i(ThumbRequest request) {
        enqueueRequest(request);
    }

    public final boolean j(ThumbRequestParams params) {
        return setRequestParams(params);
    }

    public final void k() {
        release();
    }

    public final void l() {
        stopCollecting();
    }
}
