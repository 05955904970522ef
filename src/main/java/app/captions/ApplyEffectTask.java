/*
 * Prepares an export task from captured parameters without opening a draft. It then reports FALSE
 * and a null draft to the continuation. run, invoke and d all execute the same body. invoke passes
 * the result through Jl.Interop.toKotlin.
 */
package app.captions;

import editor.model.VideoRangeList;
import effects.timed.EffectStacks;

import java.util.List;

public final class ApplyEffectTask implements Tl.a_2, functions.Function0 {
    public final float radius;
    public final Tl.n_2 continuation;
    public final boolean animated;
    public final EffectStacks callback;
    public final ExportViewModel controller;
    public final List items;
    public final VideoRangeList request;

    public ApplyEffectTask(ExportViewModel controller, VideoRangeList request, boolean animated, List items, float radius, EffectStacks callback, Tl.n_2 continuation) {
        this.controller = controller;
        this.request = request;
        this.animated = animated;
        this.items = items;
        this.radius = radius;
        this.callback = callback;
        this.continuation = continuation;
    }

    /** The body under functions.Function0's name, for callers that take it as that type. */
    @Override
    public final Object run() {
        return d();
    }

    @Override
    public final Object invoke() {
        // Same work as run, with the return value converted through Jl.Interop.toKotlin for
        // callers that take the Kotlin function type.
        return Jl.Interop.toKotlin(d());
    }

    @Override
    public Object d() {
        this.controller.prepareExportTask(this.request, this.animated, this.items, this.radius, this.callback);
        // No draft is opened on this path, so the continuation receives FALSE and null, where
        // ApplyEffectSuspendTask passes its flag and a real draft.
        Boolean result = Boolean.FALSE;
        this.continuation.l(result, null);
        return El.C_2.a;
    }
}
