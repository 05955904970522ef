/*
 * Static helpers that each return a FlowPair: a combined or mapped flow, paired with a separate
 * object built from the same transform and sources. combineTwo, combineThree, combineFour and
 * combineSix merge that many EffectsViewState sources. The first three adapt the plain transform
 * into a suspend-function reference for the flow side, but hand the unadapted transform to the
 * value-side object. mapFlow and conflateTransform derive one flow from one source;
 * conflateTransform adds a BufferedFlow on Dispatchers.DEFAULT. stateFlowOf wraps a
 * MutableStateFlow in a StateHolder.
 */
package stateflow;

import adapters.AdaptedFunction;
import channelflow.BufferedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import collections.CollectionUtils;
import collections.CollectionUtils;
import combinators.CombineTwoFlow;
import combine.CombineArrayFlow;
import on.Dispatchers;
import app.flow3.CombinedFlow6;
import app.flow3.FlowFunction4;
import app.flow3.FlowFunction5;
import derived.FlowPair;
import app.flow3.MappedFlowValue;
import flow.EffectsViewState;
import flow.FlowDefaults;
import flow.FlowSource;
import flow.MutableStateFlow;
import flow.StateFlowFactory;
import flows.StateHolder;
import functions.ActionHandler;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import functions.TouchBlocker;
import kotlin.jvm.internal.Intrinsics;
import intrinsics.SuspendFunctionReference;
import app.fenriro.ThemeTask;
import app.editor.CaptionsProcessingContinuation;
import provider.ProviderHolder;
import app.captions.DispatchTask;
import app.captions.MultiActionTask;

import java.util.Collection;

public abstract class ScreenUtils  {
    /**
     * volatile, so a reference assigned on one thread is visible to reads on other threads without
     * locking.
     */
    public static volatile ProviderHolder sharedStore;

    
    /**
     * scope goes to both halves of the pair: to CombineArrayFlow alongside the source array, and
     * to CombinedFlow6 alongside the six sources passed individually.
     */
    public static final FlowPair combineSix( 
            final TouchBlocker scope,
             final EffectsViewState flow1,
             final EffectsViewState flow2,
             final EffectsViewState flow3,
             final EffectsViewState flow4,
             final EffectsViewState flow5,
             final EffectsViewState flow6
    ) {  
        Intrinsics.checkNotNullParameter(flow1, "flow1");
        Intrinsics.checkNotNullParameter(flow2, "flow2");
        Intrinsics.checkNotNullParameter(flow4, "flow4");
        Intrinsics.checkNotNullParameter(flow5, "flow5");
        Intrinsics.checkNotNullParameter(flow6, "flow6");
        // The sources are boxed into a list and copied into a new FlowSource array, keeping
        // positions flow1 through flow6 in argument order.
        FlowSource[] flows = (FlowSource[]) ((Collection) CollectionUtils.toList((Iterable) CollectionUtils.listOf(new EffectsViewState[] { flow1, flow2, flow3, flow4, flow5, flow6 })))
                .toArray(new FlowSource[0]);
        CombineArrayFlow combined = new CombineArrayFlow(flows, scope, 6);
        CombinedFlow6 valueGetter = new CombinedFlow6(scope, flow1, flow2, flow3, flow4, flow5, flow6);
        return new FlowPair(combined, valueGetter);
    }

    
    /**
     * The flow side receives the adapted transform, while MultiActionTask receives the original
     * Function2 together with both sources.
     */
    public static final FlowPair combineTwo(
             final EffectsViewState flow1,
             final EffectsViewState flow2,
            final Function2 transform
    ) {  
        Intrinsics.checkNotNullParameter(flow1, "flow1");
        Intrinsics.checkNotNullParameter(flow2, "flow2");
        // Arity 3 covers the two source values plus a Continuation, as the descriptor string
        // lists: Function2, two Objects, and a Continuation.
        AdaptedFunction adapted = new AdaptedFunction(3, transform, SuspendFunctionReference.class, "suspendConversion0", "combineAsStateFlow$suspendConversion0$3(Lkotlin/jvm/functions/Function2;Ljava/lang/Object;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3);
        CombineTwoFlow combined = new CombineTwoFlow(flow1, flow2, adapted, 2);
        MultiActionTask valueGetter = new MultiActionTask(transform, flow1, flow2, 12);
        return new FlowPair(combined, valueGetter);
    }

    
    /**
     * Unlike the other combine helpers, the flow side comes from StateFlowFactory.combine, with
     * the transform adapted by a FlowFunction4 of arity 4: three values plus a Continuation.
     */
    public static final FlowPair combineThree(
             final EffectsViewState flow1,
             final EffectsViewState flow2,
             final EffectsViewState flow3,
            final ActionHandler transform
    ) {  
            Intrinsics.checkNotNullParameter(flow1, "flow1");
            Intrinsics.checkNotNullParameter(flow2, "flow2");
            Intrinsics.checkNotNullParameter(flow3, "flow3");
            return new FlowPair(
                StateFlowFactory.combine(flow1,flow2,flow3, new FlowFunction4(4, 0, SuspendFunctionReference.class, transform, "suspendConversion0", "combineAsStateFlow$suspendConversion0$5(Lkotlin/jvm/functions/Function3;Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")),
                new DispatchTask(transform, flow1, flow2, flow3, 6)
            );
    }

    
    public static final FlowPair combineFour(
             final EffectsViewState flow1,
             final EffectsViewState flow2,
             final EffectsViewState flow3,
             final EffectsViewState flow4,
             final Function4 transform
    ) {  
        Intrinsics.checkNotNullParameter(flow1, "flow1");
        Intrinsics.checkNotNullParameter(flow2, "flow2");
        Intrinsics.checkNotNullParameter(flow3, "flow3");
        Intrinsics.checkNotNullParameter(flow4, "flow4");
        // Arity 5 covers four source values plus the Continuation, matching the Function4
        // descriptor.
        FlowFunction5 adapted = new FlowFunction5(5, 0, SuspendFunctionReference.class, transform, "suspendConversion0", "combineAsStateFlow$suspendConversion0$7(Lkotlin/jvm/functions/Function4;Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
        // Array order fixes which source value fills each transform parameter, so flow1 must stay
        // first.
        FlowSource[] flows = { flow1, flow2, flow3, flow4 };
        CombineArrayFlow combined = new CombineArrayFlow(flows, adapted, 11);
        // ThemeTask receives the raw Function4 and the four sources in the same order as the
        // array.
        ThemeTask valueGetter = new ThemeTask(transform, flow1, flow2, flow3, flow4, 2);
        return new FlowPair(combined, valueGetter);
    }

    /**
     * scope is the source flow here, as the "<this>" check name shows. transform is not
     * null-checked, unlike in mapFlow.
     */
    public static final FlowPair conflateTransform(
             final EffectsViewState scope,
            final Callback transform
    ) {  
        Intrinsics.checkNotNullParameter(scope, "<this>");
        CaptionsProcessingContinuation mapper = new CaptionsProcessingContinuation(null, transform, 5);
        int defaultBuffer = FlowDefaults.DEFAULT_BUFFER;
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        Dispatchers context = Dispatchers.DEFAULT;
        // The mapped flow is buffered with BufferOverflow.SUSPEND on Dispatchers.DEFAULT, so a
        // full buffer suspends the producer instead of dropping values.
        BufferedFlow buffered = new BufferedFlow(mapper, scope, context, -2, overflow);
        MappedFlowValue valueGetter = new MappedFlowValue(transform, scope, 1);
        return new FlowPair(buffered, valueGetter);
    }

    
    /**
     * Same shape as conflateTransform but without buffering or a dispatcher: CombineArrayFlow
     * takes the source and transform directly.
     */
    public static final FlowPair mapFlow(
             final EffectsViewState scope,
             final Callback transform
    ) {  
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        return new FlowPair(new CombineArrayFlow(scope, transform, 7), new MappedFlowValue(transform, scope, 0));
    }

    /**
     * Wraps whatever StateFlowFactory.create returns for value, with no null check on value.
     */
    public static final StateHolder stateFlowOf( final Object value) { 
        MutableStateFlow state = StateFlowFactory.create(value);
        return new StateHolder(state);
    }
}
