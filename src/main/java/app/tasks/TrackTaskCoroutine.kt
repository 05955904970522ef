/*
 * Runs six suspendable jobs on one state machine, where caseIndex picks the job and label records
 * the suspension point to resume at. Cases 0 and 3 cancel or emit press interactions, and case 3
 * first waits when the node sits in an enabled scrollable container or under a View parent that
 * delays pressed state. Case 4 animates a scroll toward a float target, and case 5 snaps and then
 * animates a drag handle's offset. Case 1 requests track task status and maps the response, and
 * case 2 extracts raw audio data on the IO dispatcher and posts it as a one-shot event. The fields
 * input, extra, startTime and state carry each job's arguments and keep values across suspensions,
 * while run is a separate suspend path that loads and caches a category tree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.tasks

import android.os.SystemClock
import android.util.Log
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.runtime.MutableState
import anim.AnimSpec
import anim.AnimatableValue
import anim.Animations
import anim.FiniteAnimSpec
import audio.RawDataExtractionTask
import app.garnerex.GarneRexViewModel2 as RawDataExtractor
import app.garnerex.ApplyTrack as RawDataResult
import clickable.PressTiming
import clickable.PressableNode
import collections.GrowableArray
import com.fenriro.sdk.garnerex.tallarel.RequestTrackData
import com.fenriro.sdk.garnerex.tallarel.TrackStatusRequestParams
import com.fenriro.sdk.garnerex.tallarel.TrackStatusResponse
import com.fenriro.sdk.garnerex.tallarel.TrackTask
import coroutines.CoroutineCalls
import effects.OffsetUpdateCallback
import events.Event
import geometry.Offset2D
import gestures.ScrollContainerNode
import gestures.ScrollLogic
import gestures.ScrollScopeHandle
import handles.DragHandleState
import handles.HandleAnimations
import interaction.InteractionEmitter
import interaction.Press
import interaction.PressCancel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.core3.RawSoundData as RawAudioData
import app.tracks.AudioSource as SoundSource
import app.dialog.OneShot
import app.cache.TreeNode as CatalogueNode
import app.cache.TreeWalker
import app.common.view.GenerationData
import app.common.view.GenerationResult
import app.tallarel.CategoriesLoadingJob
import app.tallarel.TallarelRepository
import app.tracks.TrackCategory
import node.DelegateNode
import node.KeyedNode
import node.NodeUtils
import node.TailNode
import node.TreeNode
import tracks.TrackLoader
import tracks.TrackState
import ui.ModifierNode
import util.Strings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException

class TrackTaskCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke builds a fresh copy through create with p1 as the receiver value and starts
        // it at label 0, so the fields of the invoked instance are left untouched.
        return (create(p1, p2 as Continuation<*>) as TrackTaskCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies the case's captured fields into a new instance bound to the given completion; cases 2
     * and 4 also put value, the coroutine receiver, into state, where invokeSuspend reads it as a
     * CoroutineScope or a ScrollScopeHandle.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            0 -> TrackTaskCoroutine(input as MutableState<*>?, startTime, extra as InteractionEmitter?, continuation, 0)
            // Case 1 copies state because it holds the TrackLoader there, while input holds the
            // request params.
            1 -> TrackTaskCoroutine(state as TrackLoader?, input as TrackStatusRequestParams?, startTime, extra as HashSet<*>?, continuation)
            2 -> {
                val obj = TrackTaskCoroutine(input as RawDataExtractor?, extra as SoundSource?, continuation)
                obj.state = value
                obj
            }
            3 -> TrackTaskCoroutine(input as PressableNode?, startTime, extra as InteractionEmitter?, continuation, 3)
            4 -> {
                val obj = TrackTaskCoroutine(input as ScrollLogic?, startTime, extra as Ref.FloatRef?, continuation, 4)
                obj.state = value
                obj
            }
            else -> TrackTaskCoroutine(input as DragHandleState?, extra as AnimSpec?, startTime, continuation)
        } as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val source = extra as InteractionEmitter?
                val pressState = input as MutableState<Any?>
                // Label 0 is the first entry, 1 means the PressCancel emit suspended and 2 means
                // the Press emit suspended; any other value throws.
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Resuming after the Press emit: the press kept in state becomes the
                        // current value, which finishes the job.
                        val emitted = state as Press
                        result.throwOnFailure()
                        pressState.value = emitted
                        return Unit
                    }
                    // Resuming after the cancel emit: state held pressState, which is cleared
                    // before control falls through to emit the new press.
                    val heldState = state as MutableState<Any?>
                    result.throwOnFailure()
                    heldState.value = null
                } else {
                    result.throwOnFailure()
                    val current = pressState.value as Press?
                    if (current != null) {
                        val cancel = PressCancel(current)
                        if (source != null) {
                            // pressState is saved in state so the resumed branch can clear it;
                            // with a null source nothing is emitted and the value is cleared
                            // directly below.
                            state = pressState
                            label = 1
                            if (source.emit(cancel, this) === suspended) return suspended
                        }
                        pressState.value = null
                    }
                }
                val press = Press(startTime)
                if (source != null) {
                    // The new Press is kept in state before emitting so that it survives a
                    // suspension and can be assigned when label 2 resumes.
                    state = press
                    label = 2
                    if (source.emit(press, this) === suspended) return suspended
                }
                // Reached when the emit finished without suspending or there is no source; the
                // press is then stored directly.
                pressState.value = press
                return Unit
            }
            1 -> {
                val owner = state as TrackLoader
                val step = label
                val response: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    response = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    // apiSource.get() is called only on the first entry; after a suspension the
                    // response arrives through result instead.
                    val api = owner.apiSource.get()
                    val params = input as TrackStatusRequestParams
                    label = 1
                    response = api.checkStatus(params, this)
                    if (response === suspended) return suspended
                }
                // Both the direct path and the resumed path end in finishStatus, which logs the
                // outcome and maps the response.
                return finishStatus(response as TrackStatusResponse, owner)
            }
            2 -> {
                val track = extra as SoundSource
                val extractor = input as RawDataExtractor
                val step = label
                val raw: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    raw = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val scope = state as CoroutineScope
                    extractor.isProcessingTrack = true
                    // The start time is read before the async launch but stored only afterwards
                    // and before the await, so finishRaw measures from just before extraction
                    // began.
                    val started = SystemClock.elapsedRealtime()
                    // The extraction runs on Dispatchers.IO as a child of the scope that create
                    // placed in state.
                    val deferred = CoroutineCalls.async(scope, Dispatchers.IO, null, RawDataExtractionTask(extractor, track, null, 1), 2)
                    startTime = started
                    label = 1
                    raw = deferred.await(this)
                    if (raw === suspended) return suspended
                }
                // The awaited data reaches finishRaw on both the direct and the resumed path.
                return finishRaw(raw as RawAudioData, track, extractor)
            }
            3 -> {
                val node = input as PressableNode
                val step = label
                if (step == 0) {
                    result.throwOnFailure()
                    val head = node.node
                    if (!head.attached) {
                        throw IllegalStateException("visitAncestors called on an unattached node")
                    }
                    // The walk climbs modifier nodes up each layout node's chain through current,
                    // and when a chain is exhausted it moves to the parent layout node and
                    // restarts at that chain's tail.
                    var current: ModifierNode? = head.parent
                    var layoutNode: TreeNode? = NodeUtils.requireTreeNode(node)
                    var inScrollable = 0
                    outer@ while (layoutNode != null) {
                        // A layout node's chain is scanned only when its head reports the 0x40000
                        // bit in childKindSet; otherwise the walk jumps straight to the parent
                        // layout node.
                        if (((layoutNode.chain.head as ModifierNode).childKindSet and 0x40000) != 0) {
                            while (current != null) {
                                if ((current.kindSet and 0x40000) != 0) {
                                    // Each matching node is searched depth first: a DelegateNode
                                    // with exactly one matching delegate is followed in place,
                                    // several matches go on the stack, and pops resume the search.
                                    var candidate: ModifierNode? = current
                                    var stack: GrowableArray? = null
                                    while (candidate != null) {
                                        if (candidate is KeyedNode) {
                                            val key = candidate.traverseKey()
                                            val proceed: Int
                                            // For a ScrollContainerNode key, inScrollable becomes
                                            // 1 once any such node is enabled or was already 1,
                                            // and proceed then drops to 0, ending the whole walk;
                                            // a disabled container keeps inScrollable 0 and
                                            // proceed 1, so the walk goes on.
                                            if (ScrollContainerNode.KEY == key) {
                                                inScrollable =
                                                    if (inScrollable == 0 && !(candidate as ScrollContainerNode).enabled) 0 else 1
                                                proceed = inScrollable xor 1
                                            } else {
                                                proceed = 1
                                            }
                                            if (proceed == 0) {
                                                break@outer
                                            }
                                        } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegateNode) {
                                            var delegate: ModifierNode? = candidate.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x40000) != 0) {
                                                    // The first matching delegate replaces candidate;
                                                    // from the second match on, the held candidate and
                                                    // each further match are pushed, so none of them is
                                                    // lost.
                                                    if (++count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (candidate != null) {
                                                            stack.add(candidate)
                                                            candidate = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            // With exactly one match the search continues with
                                            // that delegate without touching the stack.
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // Moves on to the next pending node from stack; the inner
                                        // loop ends when this yields null.
                                        candidate = NodeUtils.pop(stack)
                                    }
                                }
                                current = current.parent
                            }
                        }
                        layoutNode = layoutNode.parentNode()
                        if (layoutNode != null) {
                            val chain = layoutNode.chain
                            if (chain != null) {
                                current = chain.tail as TailNode
                                continue
                            }
                        }
                        // With a parent layout node but no chain, current becomes null and that
                        // layout node contributes no modifier nodes.
                        current = null
                    }
                    val delayPress: Int
                    // Outside an enabled scrollable container the View hierarchy decides: the
                    // press is delayed if any ViewGroup ancestor returns true from
                    // shouldDelayChildPressedState, and the search stops at the first parent that
                    // is not a ViewGroup.
                    if (inScrollable == 0) {
                        var parent: ViewParent? = NodeUtils.requireView(node).parent
                        var delayedByParent: Int
                        while (true) {
                            if (parent == null || parent !is ViewGroup) {
                                delayedByParent = 0
                                break
                            }
                            if (parent.shouldDelayChildPressedState()) {
                                delayedByParent = 1
                                break
                            }
                            parent = parent.parent
                        }
                        delayPress = if (delayedByParent == 0) 0 else 1
                    } else {
                        delayPress = 1
                    }
                    // When the delay suspends, resuming at label 1 only rethrows a failure and
                    // then falls through to emit the press.
                    if (delayPress != 0) {
                        label = 1
                        if (CoroutineCalls.delay(PressTiming.DELAY, this) === suspended) return suspended
                    }
                } else {
                    if (step != 1) {
                        if (step != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2 resumes after the emit and stores the press kept in state on the
                        // node.
                        val emitted = state as Press
                        result.throwOnFailure()
                        node.pressInteraction = emitted
                        return Unit
                    }
                    result.throwOnFailure()
                }
                val press = Press(startTime)
                // Unlike case 0, extra must be a non-null InteractionEmitter here.
                val source = extra as InteractionEmitter
                state = press
                label = 2
                if (source.emit(press, this) === suspended) return suspended
                node.pressInteraction = press
                return Unit
            }
            4 -> {
                val logic = input as ScrollLogic
                val step = label
                var outcome: Any? = Unit
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = state as ScrollScopeHandle
                    // The animation runs from 0 to the axis value of startTime, and each frame
                    // goes through ScrollAnimationStep, which holds the FloatRef from extra, the
                    // logic and the scope handle.
                    val target = logic.toAxisValue(startTime)
                    val animationStep = ScrollAnimationStep(extra as Ref.FloatRef, logic, scope, 8)
                    label = 1
                    // outcome stays Unit unless animate suspends, so both a direct finish and a
                    // resume at label 1 return Unit.
                    if (Animations.animate(0.0f, target, null, animationStep, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                // In this case startTime carries a packed offset, stored by the drag-handle
                // constructor, and it feeds both Offset2D targets below.
                val offset = startTime
                var spec = extra as AnimSpec?
                val handle = input as DragHandleState
                val animatable = handle.animatable
                val step = label
                if (step == 0) {
                    result.throwOnFailure()
                }
                try {
                    if (step != 2) {
                        if (step == 0) {
                            // While the animatable is running, a spec that is not a FiniteAnimSpec
                            // is replaced by HandleAnimations.defaultSpec, and a FiniteAnimSpec is
                            // kept.
                            if (animatable.runningState.value as Boolean) {
                                spec = if (spec is FiniteAnimSpec) spec else HandleAnimations.defaultSpec
                            }
                            // Only a stopped animatable is first snapped to the offset; the spec
                            // is saved in state so that label 1 can recover it if the snap
                            // suspends.
                            if (!(animatable.runningState.value as Boolean)) {
                                val target = Offset2D(offset)
                                state = spec
                                label = 1
                                if (animatable.snapTo(this, target) === suspended) return suspended
                                // positionState is invalidated after the snap on both the direct
                                // path and the resumed path.
                                handle.positionState.invalidate()
                            }
                        } else if (step == 1) {
                            spec = state as AnimSpec?
                            result.throwOnFailure()
                            handle.positionState.invalidate()
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // The animation target combines the animatable's current packed value with
                        // the offset, and OffsetUpdateCallback receives the handle and that
                        // combined value.
                        val delta = Offset2D.combine((animatable.currentValue() as Offset2D).packed, offset)
                        val target = Offset2D(delta)
                        val update = OffsetUpdateCallback(handle, delta)
                        // state is cleared before the last suspension because nothing in it is
                        // needed afterwards.
                        state = null
                        label = 2
                        if (AnimatableValue.animateTo(handle.animatable, target, spec, update, this, 4) === suspended) {
                            return suspended
                        }
                    } else {
                        result.throwOnFailure()
                    }
                    // These flags are reset only when the animation completes; a cancellation goes
                    // to the catch and leaves them as they were.
                    handle.setActive(false)
                    handle.animating = false
                } catch (e: CancellationException) {
                    // A cancelled animation ends quietly.
                }
                return Unit
            }
        }
    }

    /**
     * Logs the time elapsed since startTime and counts only tasks whose taskId is in the requested
     * set, split by status code; for example, requested tasks with IN_PROGRESS, DONE and DONE
     * codes give the counts 1 and 2. An error replaces the counts with its text, and the loader
     * maps the response in either case.
     */
    private fun finishStatus(response: TrackStatusResponse, owner: TrackLoader): Any? {
        val elapsed = SystemClock.elapsedRealtime() - startTime
        val set = extra as HashSet<*>
        val error = response.error
        val s: String
        if (error == null) {
            val data: RequestTrackData? = response.data
            // A null data section is treated as no tasks, which logs the empty-list message.
            val tasks: List<TrackTask> = if (data != null) data.tasks else emptyList()
            val inProgress = tasks.filter { set.contains(it.taskId) && it.statusCode == TrackState.IN_PROGRESS.value() }
            val done = tasks.filter { set.contains(it.taskId) && it.statusCode == TrackState.DONE.value() }
            s = if (tasks.isEmpty()) "List of tasks is empty"
            else Strings.concat(inProgress.size, done.size, "inProgress : ", ", done : ")
        } else {
            s = "Error: $error"
        }
        Log.d("TallarelTrackLoader", "Check tracks status. Time = $elapsed ms; response = [$s]")
        return owner.responseMapper.map(response)
    }

    /**
     * Measures the extraction time from startTime, then hands a OneShot wrapping the track and its
     * raw data to eventLiveData.l.
     */
    private fun finishRaw(rawData: RawAudioData, track: SoundSource, extractor: RawDataExtractor): Any? {
        val time = SystemClock.elapsedRealtime() - startTime
        // The timing message is built but not logged.
        Strings.startBuilder(time, "Sound raw data [", track.id, "] extraction time = ").append(" ms").toString()
        extractor.eventLiveData.l(OneShot(RawDataResult(track, rawData)))
        return Unit
    }

    /**
     * Set by the constructor and never changed; it selects the branch of both create and
     * invokeSuspend.
     */
    val caseIndex: Int
    /**
     * The resume point within the current case: 0 on a fresh instance and set just before each
     * call that may suspend.
     */
    var label: Int = 0
    /**
     * Its meaning depends on the case: a start time for the elapsed-time logs of cases 1 and 2,
     * the Press argument in cases 0 and 3, the toAxisValue input in case 4 and a packed offset in
     * case 5.
     */
    var startTime: Long = 0L
    /**
     * Holds a per-case input (the loader in case 1, the coroutine receiver in cases 2 and 4, the
     * predicate in case 6) and values that must survive a suspension.
     */
    var state: Any? = null
    val input: Any?
    val extra: Any?

    constructor(
        loader: TrackLoader?,
        params: TrackStatusRequestParams?,
        startTime: Long,
        taskIds: HashSet<*>?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 1
        state = loader
        input = params
        this.startTime = startTime
        extra = taskIds
    }

    /**
     * The receiver scope is not taken here; create writes it into state afterwards.
     */
    constructor(extractor: RawDataExtractor?, track: SoundSource?, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 2
        input = extractor
        extra = track
    }

    /**
     * Shared by cases 0, 3 and 4, so the caller passes the index explicitly.
     */
    constructor(target: Any?, startTime: Long, argument: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        input = target
        this.startTime = startTime
        extra = argument
    }

    constructor(s: DragHandleState?, y: AnimSpec?, l1: Long, d: Continuation<Any?>?) : super(2, d) {
        caseIndex = 5
        input = s
        extra = y
        startTime = l1
    }

    /** The music catalogue's entries under [track] (the top ones for a null track); see [run]. */
    constructor(repository: TallarelRepository, track: TrackCategory?, predicate: String) : super(2, null) {
        // Built with a null completion; input and extra are read back by run.
        caseIndex = 6
        input = repository
        extra = track
        state = predicate
    }

    /** The outcome of [run]. */
    class Loaded(val value: GenerationResult)

    /**
     * Loads the catalogue's tree and gives the entries right under the track's node: the
     * GenerationData of their TrackCategory list (empty when the node is not in the tree), or the
     * failure of the load.
     */
    suspend fun run(): Loaded {
        val repository = input as TallarelRepository
        val track = extra as TrackCategory?
        // The tree is loaded once and kept in the repository's session: each load draws new random
        // icons, so the nodes of a reloaded tree no longer equal the track the caller holds.
        var tree = repository.session
        if (tree == null) {
            // A result that is not GenerationData is returned as it is and nothing is cached, so
            // the next call retries the load.
            val result = CategoriesLoadingJob(repository).execute() as GenerationResult
            if (result !is GenerationData) {
                return Loaded(result)
            }
            tree = result.data as TreeWalker
            repository.session = tree
        }
        /**
         * A null track selects the root; when findNode finds no match, node is null and the
         * children list comes out empty.
         */
        val node = if (track == null) tree.root else TreeWalker.findNode(tree.root, track)
        /**
         * Each child is unwrapped to its data, keeping the order of the tree.
         */
        val children = (node?.children as List<*>?).orEmpty().map { (it as CatalogueNode).data }
        return Loaded(GenerationData(children))
    }
}
