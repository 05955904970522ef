/*
 * Packs several unrelated flow collectors into one class: emit picks a behaviour by label and
 * casts the untyped owner, target and callback fields to whatever that branch needs. A field of
 * the wrong type only fails, with ClassCastException, when the first value arrives. Two secondary
 * constructors set label 7, a drop-while filter, and label 9, forwarding in a given coroutine
 * context. Any label above 8 takes the final branch.
 */
package app.captions

import androidx.compose.runtime.MutableState as Z_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.m0_2
import app.bridge3.EffectUiTask
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import dispatchers.AppDispatchers
import events.PageEvent
import flowcontext.ContextEmitter
import fold.FoldStep
import items.ListItem
import jobs.JobHolder
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lambdas.CollectorLambda
import latest.LatestBlock
import layout.SelectionData
import prefs.PrefsKey
import prefs.PrefsSnapshot
import queries.QueryTask
import restart.RestartException
import search.SearchController
import settings.Setting
import settings.SettingValues
import threadstate.ThreadState

class VoiceCoroutine : FlowCollector<Any?> {
    val label: Int
    val owner: Any?
    val target: Any?
    val callback: Any?

    constructor(owner: Any?, target: Any?, callback: Any?, label: Int) {
        this.label = label
        this.owner = owner
        this.target = target
        this.callback = callback
    }

    /**
     * For label 7, matched must start false for the predicate to be consulted, and the same Ref is
     * updated across emissions.
     */
    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) : this(
        matched,
        downstream,
        predicate,
        7
    )

    /**
     * For label 9, the element count of emitContext is stored in target, and downstream is wrapped
     * in a CollectorLambda for ContextEmitter.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        emitContext,
        ThreadState.countElements(emitContext),
        CollectorLambda(downstream, null, 27),
        9
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (this.label) {
            0 -> {
                val longValue = (value as Number).toLong()
                val effectRef = owner as Ref.ObjectRef<EditorMusicEffect>
                val helper = callback as VoiceRecorderHelper
                // playDuration is the emitted position minus the policy start, for example 15000 -
                // 12000 = 3000. The copy replaces the shared Ref's element, so EffectUiTask sees
                // the updated effect.
                effectRef.element = effectRef.element.copy(
                    playDuration = longValue - (target as LoadPolicy).startTimeMs,
                    recordInfo = helper.recorder.recordInfo
                )
                withContext(AppDispatchers.current.main, EffectUiTask(helper, effectRef, null, 2))
            }

            1 -> {
                // Both lambdas are read from their states on every value, so whichever lambda is
                // stored at that moment receives the item.
                val booleanValue = value as Boolean
                val item = owner as ListItem
                if (booleanValue) {
                    ((target as Z_2<*>).value as (ListItem) -> Unit)(item)
                } else {
                    ((callback as Z_2<*>).value as (ListItem) -> Unit)(item)
                }
            }

            2 -> {
                // cancel the previous block and wait for it before starting a new one
                val previousRef = owner as Ref.ObjectRef<Job?>
                val previous = previousRef.element
                if (previous != null) {
                    previous.cancel(RestartException())
                    previous.join()
                }
                val scope = target as CoroutineScope
                // The block is launched UNDISPATCHED, so it starts running in the emitting thread
                // right away, up to its first suspension. The job is stored for the next value to
                // cancel.
                previousRef.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LatestBlock(callback as (Any?, Any?) -> Any?, value, scope, null)
                )
            }

            3 -> {
                val downstream = owner as FlowCollector<Double>
                // The stored setting and the setting's default go through SettingValues.orDefault,
                // and a result that is not a Double throws.
                val result = SettingValues.orDefault(
                    (value as PrefsSnapshot).get(target as PrefsKey),
                    (callback as Setting).defaultValue
                ) as Double
                downstream.emit(result)
            }

            4 -> {
                // A null query changes nothing, not even the running search. Any other query
                // cancels the running search, and only queries longer than 3 characters start a
                // new one: "abc" only cancels, while "abcd" searches.
                val query = value as String?
                if (query != null) {
                    val state = owner as JobHolder
                    val scope = target as CoroutineScope
                    val controller = callback as SearchController
                    state.job?.cancel()
                    if (query.length > 3) {
                        state.job = scope.launch(block = QueryTask(controller, query, null, 4))
                    }
                }
            }

            5 -> {
                val event = value as PageEvent
                // The flag is set and the event position is handed to callback's i only when the
                // list held in owner has more than one item.
                if (((owner as Z_2<*>).value as List<*>).size > 1) {
                    (target as Z_2<Boolean>).value = true
                    (callback as c0_2).i(event.position)
                }
            }

            6 -> {
                val booleanValue = value as Boolean
                val data = target as SelectionData
                (owner as m0_2<Boolean>).value = if (booleanValue) {
                    ((callback as Z_2<*>).value as (Any?, Any?) -> Boolean)(data.source.current(), data.selection.value)
                } else {
                    // A false value yields false without calling the comparison lambda.
                    false
                }
            }

            7 -> {
                val matched = owner as Ref.BooleanRef
                val downstream = target as FlowCollector<Any?>
                // Once one value has passed, every later value is forwarded without checking the
                // predicate; with predicate x < 3, values 1, 2, 3, 1 forward only 3 and 1.
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                if ((callback as suspend (Any?) -> Boolean)(value)) {
                    return
                }
                matched.element = true
                downstream.emit(value)
            }

            8 -> {
                val accumulator = owner as Ref.ObjectRef<Any?>
                // This is a running fold: with a summing step and an accumulator starting at 0,
                // values 1, 2, 3 emit 1, 3, 6.
                accumulator.element = (target as FoldStep).step(accumulator.element, value)
                (callback as FlowCollector<Any?>).emit(accumulator.element)
            }

            else -> {
                ContextEmitter.emitInContext(owner as CoroutineContext, value, target, callback as CollectorLambda)
            }
        }
    }
}
