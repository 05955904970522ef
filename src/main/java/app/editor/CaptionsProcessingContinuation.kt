/*
 * Runs eleven resumable coroutine bodies, and mode picks one of them. They apply a video state in
 * the editor view model, execute an API request through a service facade, fold upload and
 * transcription states into a captions UI status, or combine and transform values and emit them to
 * a collector. call builds a fresh instance per invocation, parks its two arguments in first and
 * second, and starts it with runStep. runStep is a state machine keyed by label: zero means first
 * entry, and label is set just before each suspending call to the branch that resumes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.editor

import android.os.SystemClock
import android.util.Log
import api.ApiClient
import api.ApiOptions
import background.MergedTask
import app.captions4.CaptionsProcessor
import captions.TranscribeDone
import captions.TranscribeRunning
import captions.TranscribeSignal
import captions.TranscribeState
import captions.UploadAborted
import captions.UploadDisabled
import captions.UploadFailed
import captions.UploadPhase
import captions.UploadState
import app.captions4.UploadedLocation
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2
import continuations.ResumeCallback
import core.CoroutineResult
import core.FunctionMarker
import core.UnitValue
import kotlin.coroutines.intrinsics.CoroutineSingletons
import dispatch.IoDispatcher
import flows.Collector
import flows.Source
import flows.ThrowingCollector
import functions.Callable1
import functions.Callable2
import functions.Callable3
import functions.Callable4
import functions.Callable6
import lambdas.SuspendBlock
import pairs.PairEmitter
import requests.ApiRequest
import service.FiveWayCombiner
import service.ServiceCallback
import service.ServiceFacade
import captionsdata.Caption
import captioning.CommonStatus.CANCELED as CaptionsCancelled
import captioning.CaptionsStatus as CaptionsUiState
import captioning.InProgressStatus as Processing
import captioning.CompletedStatus as Ready
import captioning.CommonStatus as SimpleStatus
import tasks.Tasks
import text.Margins
import transforms.FourWayTransform
import video.VideoState
import java.util.UUID

/**
 * Suspend block shared by several three-argument coroutine lambdas; [mode] selects the body
 * that runs and [target] holds the object that body works on.
 */
class CaptionsProcessingContinuation : SuspendBlock, Callable3 {
    /**
     * Resume point of the state machine. It is 0 on first entry, and afterwards it holds the value
     * set just before the last suspending call. runStep throws for any value its mode does not
     * use.
     */
    var label: Int = 0
    /**
     * Holds the first argument from call. Later it holds whatever a body must keep across a
     * suspension: the collector in modes 6 to 9, or the upload or transcribe state in mode 2. It
     * is set to null once no longer needed.
     */
    var first: Any? = null
    /**
     * Second argument from call. Depending on mode, it is the video state, the API options, the
     * transcribe state, the value array or a single uncast argument.
     */
    var second: Any? = null
    /**
     * Selects both which casts call applies and which body runStep runs. Values 0 to 9 have their
     * own branches, and every other value falls to the pair-emitter body.
     */
    val mode: Int
    /**
     * Object the selected body acts on. It is the view model, the service facade, the captions
     * processor, or a function object that combines, transforms or emits the values.
     */
    val target: Any?

    constructor(completion: ResumeCallback?, function: FunctionMarker, mode: Int) : super(3, completion) {
        this.mode = mode
        this.target = function
    }

    /**
     * Each branch casts the two arguments and the continuation for its mode and copies them into a
     * new instance with the same target and mode. It then returns that instance's first runStep
     * result, which is either the finished value or the suspension marker. Because each instance
     * is new, label starts at 0 and runs never share state. A wrong argument type for the mode
     * throws ClassCastException.
     */
    override fun call(value1: Any?, value2: Any?, completion: Any?): Any? {
        when (mode) {
            0 -> {
                val items = value1 as List<*>
                val videoState = value2 as VideoState
                val continuation = completion as ResumeCallback
                // Mode 0 expects a list of items and a video state, and the target must be an
                // EditorViewModel.
                val task = CaptionsProcessingContinuation(target as EditorViewModel, continuation, 0)
                task.first = items
                task.second = videoState
                return task.runStep(UnitValue)
            }
            1 -> {
                val request = value1 as ApiRequest
                val options = value2 as ApiOptions
                val continuation = completion as ResumeCallback
                // Mode 1 expects an API request and its options, with a ServiceFacade target.
                val task = CaptionsProcessingContinuation(target as ServiceFacade, continuation, 1)
                task.first = request
                task.second = options
                return task.runStep(UnitValue)
            }
            2 -> {
                val upload = value1 as UploadState
                val transcribe = value2 as TranscribeState
                val continuation = completion as ResumeCallback
                // Mode 2 pairs an upload state with a transcribe state for a CaptionsProcessor
                // target.
                val task = CaptionsProcessingContinuation(target as CaptionsProcessor, continuation, 2)
                task.first = upload
                task.second = transcribe
                return task.runStep(UnitValue)
            }
            3 -> {
                // Modes 3, 4, 7, 8, 9 and 10 receive a collector and an array of values. The
                // target decides how many entries runStep reads: five here, six in mode 4, three
                // in 7, four in 8, and two in 9 and 10.
                val collector = value1 as Collector
                val values = value2 as Array<Any?>
                val continuation = completion as ResumeCallback
                val task = CaptionsProcessingContinuation(continuation, target as FiveWayCombiner, 3)
                task.first = collector
                task.second = values
                return task.runStep(UnitValue)
            }
            4 -> {
                val collector = value1 as Collector
                val values = value2 as Array<Any?>
                val continuation = completion as ResumeCallback
                val task = CaptionsProcessingContinuation(continuation, target as Callable6, 4)
                task.first = collector
                task.second = values
                return task.runStep(UnitValue)
            }
            5 -> {
                // Modes 5 and 6 pass the second argument through uncast, as the single input of
                // the target function.
                val collector = value1 as Collector
                val continuation = completion as ResumeCallback
                val task = CaptionsProcessingContinuation(continuation, target as Callable1, 5)
                task.first = collector
                task.second = value2
                return task.runStep(UnitValue)
            }
            6 -> {
                val collector = value1 as Collector
                val continuation = completion as ResumeCallback
                val task = CaptionsProcessingContinuation(target, continuation, 6)
                task.first = collector
                task.second = value2
                return task.runStep(UnitValue)
            }
            7 -> {
                val collector = value1 as Collector
                val values = value2 as Array<Any?>
                val continuation = completion as ResumeCallback
                val task = CaptionsProcessingContinuation(continuation, target as Callable4, 7)
                task.first = collector
                task.second = values
                return task.runStep(UnitValue)
            }
            8 -> {
                val collector = value1 as Collector
                val values = value2 as Array<Any?>
                val continuation = completion as ResumeCallback
                val task = CaptionsProcessingContinuation(continuation, target as FourWayTransform, 8)
                task.first = collector
                task.second = values
                return task.runStep(UnitValue)
            }
            9 -> {
                val collector = value1 as Collector
                val values = value2 as Array<Any?>
                val continuation = completion as ResumeCallback
                val task = CaptionsProcessingContinuation(target, continuation, 9)
                task.first = collector
                task.second = values
                return task.runStep(UnitValue)
            }
            else -> {
                val collector = value1 as Collector
                val values = value2 as Array<Any?>
                val continuation = completion as ResumeCallback
                // Any mode above 9 is rebuilt with mode 10, which runStep also routes to its final
                // branch.
                val task = CaptionsProcessingContinuation(continuation, (target as PairEmitter) as FunctionMarker, 10)
                task.first = collector
                task.second = values
                return task.runStep(UnitValue)
            }
        }
    }

    /**
     * Entered with label 0 from call, and again with the resumed value after each suspension. Each
     * branch either returns a finished value, returns the suspension marker after recording the
     * next label, or throws for a label it does not expect.
     */
    override fun runStep(result: Any?): Any? {
        // Unit result that the flow bodies return once their emit or collect completes without
        // suspending.
        val unitResult: Any = UnitValue
        val target = this.target
        when (mode) {
            0 -> {
                // Starts as the suspension marker, so the return value of applyVideoState is
                // passed straight through whether it suspended or not. On resume, the resumed
                // value itself is the result.
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                // Any label other than 0 or 1 is a state this body never sets.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    H4_2.j(result)
                    outcome = result
                } else {
                    H4_2.j(result)
                    val items = first as List<*>
                    val videoState = second as VideoState
                    val viewModel = target as EditorViewModel
                    // Drops the item list before suspending, because the resumed branch only needs
                    // the delivered result.
                    first = null
                    label = 1
                    val next = EditorViewModel.applyVideoState(viewModel, videoState, items, this)
                    if (next !== outcome) {
                        outcome = next
                    }
                }
                return outcome
            }
            1 -> {
                val facade = target as ServiceFacade
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                val value: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    H4_2.j(result)
                    // On resume, the client's result arrives wrapped in CoroutineResult. It is
                    // unwrapped here and wrapped again below, so both paths return the same shape.
                    value = (result as CoroutineResult).value
                } else {
                    H4_2.j(result)
                    val request = first as ApiRequest
                    val options = second as ApiOptions
                    // The client is fetched from the facade's provider on each first entry, and
                    // the callback is built around the same facade.
                    val client = facade.clientProvider.get() as ApiClient
                    val callback = ServiceCallback(facade, 1)
                    first = null
                    label = 1
                    value = client.execute(request, options, callback, this)
                    // Only the suspension marker is returned unwrapped. An immediate value is
                    // wrapped just like a resumed one.
                    if (value === suspended) {
                        return suspended
                    }
                }
                return CoroutineResult(value)
            }
            2 -> {
                // Mode 2 reduces the latest upload and transcribe states to one captions UI state.
                // Labels 1, 2, 4 and 5 resume after releaseResources for a failure or abort. Label
                // 3 resumes after the upload task, and label 6 after releaseResources once
                // transcription is done.
                val pending = UploadPhase.PENDING
                // Default result. It is returned unchanged by the transcribe-failed path, and by
                // the Done path when there are no segments.
                var state: CaptionsUiState = SimpleStatus.FAILED
                val processor = target as CaptionsProcessor
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                val cancelled = CaptionsCancelled
                // Three nested run blocks act as jump targets. Returning to finished goes straight
                // to the final log and return of state. Returning to done runs the
                // caption-building step first. Returning to uploaded sets a Processing state from
                // the running transcription.
                run finished@{
                    var transcribe: TranscribeState? = null
                    run done@{
                        run uploaded@{
                            var upload: UploadState? = null
                            var immediate: CaptionsUiState? = null
                            // Label 0 checks the upload state first. Each upload case that settles
                            // the result sets immediate, which is returned before the transcribe
                            // state is ever looked at.
                            when (currentLabel) {
                                0 -> {
                                    H4_2.j(result)
                                    upload = first as UploadState
                                    transcribe = second as TranscribeState
                                    val message = Margins.trim("---> States received \n                    upload = "
                                            + upload + ",\n                    transcribe = " + transcribe + "\n        ")
                                    Log.d("CaptionsProcessor", message)
                                    // Example: an INACTIVE upload returns IDLE at once, whatever
                                    // the transcribe state.
                                    if (upload == UploadPhase.INACTIVE) {
                                        immediate = SimpleStatus.IDLE
                                    } else if (upload == UploadFailed) {
                                        // Jobs are stopped before resources are released. Both
                                        // states are saved and label is set to 1, so a suspended
                                        // release resumes in the label 1 branch, which returns
                                        // FAILED.
                                        processor.stopJobs()
                                        first = upload
                                        second = transcribe
                                        label = 1
                                        if (processor.releaseResources(this) === suspended) {
                                            return suspended
                                        }
                                        // The release finished without suspending, so FAILED is
                                        // returned directly through immediate.
                                        immediate = state
                                    } else if (upload == UploadAborted) {
                                        processor.stopJobs()
                                        first = upload
                                        second = transcribe
                                        // Same steps as the failed case, but label 2 makes the
                                        // resume return CANCELED.
                                        label = 2
                                        if (processor.releaseResources(this) === suspended) {
                                            return suspended
                                        }
                                        immediate = cancelled
                                    } else if (upload == pending) {
                                        immediate = Processing(null)
                                    } else if (upload == UploadDisabled) {
                                        immediate = SimpleStatus.DISABLED
                                    } else {
                                        immediate = null
                                    }
                                }
                                // Labels 1 and 2 restore the saved states and return FAILED or
                                // CANCELED through the same immediate path.
                                1 -> {
                                    transcribe = second as TranscribeState
                                    upload = first as UploadState
                                    H4_2.j(result)
                                    immediate = state
                                }
                                2 -> {
                                    transcribe = second as TranscribeState
                                    upload = first as UploadState
                                    H4_2.j(result)
                                    immediate = cancelled
                                }
                                // Label 3 resumes after the upload task ran on the IO dispatcher.
                                // Only the transcribe state was kept, so its retrying flag can be
                                // read.
                                3 -> {
                                    transcribe = first as TranscribeState
                                    H4_2.j(result)
                                    return@uploaded
                                }
                                // Labels 4 and 5 resume after a release for a failed or aborted
                                // transcription, and end with FAILED or CANCELED.
                                4 -> {
                                    H4_2.j(result)
                                    return@finished
                                }
                                5 -> {
                                    H4_2.j(result)
                                    state = cancelled
                                    return@finished
                                }
                                // Label 6 resumes after the release for a finished transcription
                                // and builds the captions from the saved TranscribeDone.
                                6 -> {
                                    transcribe = first as TranscribeState
                                    H4_2.j(result)
                                    return@done
                                }
                                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            if (immediate != null) {
                                Log.d("CaptionsProcessor", "Send state --> " + immediate)
                                return immediate
                            }
                            // An upload value that matched no case and carries no location yields
                            // null here.
                            if (upload !is UploadedLocation) {
                                return immediate
                            }
                            // With an uploaded location, a transcription that is not running
                            // decides the result. A running one starts the upload task below.
                            if (transcribe !is TranscribeRunning) {
                                // stopJobs runs before the release for FAILED and ABORTED. first
                                // and second are cleared because the resumed branches need neither
                                // state.
                                if (transcribe == TranscribeSignal.FAILED) {
                                    processor.stopJobs()
                                    first = null
                                    second = null
                                    label = 4
                                    if (processor.releaseResources(this) === suspended) {
                                        return suspended
                                    }
                                    return@finished
                                }
                                if (transcribe == TranscribeSignal.ABORTED) {
                                    processor.stopJobs()
                                    first = null
                                    second = null
                                    label = 5
                                    if (processor.releaseResources(this) === suspended) {
                                        return suspended
                                    }
                                    state = cancelled
                                    return@finished
                                }
                                // A finished transcription stores itself in first so that label 6
                                // can build captions after the release. Jobs are not stopped on
                                // this path.
                                if (transcribe is TranscribeDone) {
                                    first = transcribe
                                    second = null
                                    label = 6
                                    if (processor.releaseResources(this) === suspended) {
                                        return suspended
                                    }
                                    return@done
                                }
                                // A restart resets the upload state to pending and the transcribe
                                // state to running and not retrying. It then starts processing
                                // again with the processor's stored scope, language, video ranges
                                // and options. The caller gets Processing(2000) without waiting.
                                if (transcribe == TranscribeSignal.RESTART) {
                                    Log.d("CaptionsProcessor", "Restart caption processing")
                                    processor.stopJobs()
                                    processor.uploadState.value = pending
                                    processor.transcribeState.value = TranscribeRunning(false)
                                    processor.startProcessing(
                                        processor.prepareCoroutineScope,
                                        processor.selectedLanguage,
                                        processor.selectedVideoRanges,
                                        processor.options
                                    )
                                    state = Processing(2000)
                                    return@finished
                                }
                                // Any other transcribe value reports Processing with no value.
                                state = Processing(null)
                                return@finished
                            }
                            // A running transcription with an uploaded location: the transcribe
                            // state is kept in first for label 3. The upload task, built from the
                            // processor and the location, runs on the IO dispatcher.
                            val location = (upload as UploadedLocation).location
                            first = transcribe
                            second = null
                            label = 3
                            val uploadResult = Tasks.runInContext(IoDispatcher.INSTANCE, MergedTask(processor, location, null, 9), this)
                            // Suspends only when the task does. A completed task falls through to
                            // the Processing state below.
                            if ((if (uploadResult === suspended) uploadResult else unitResult) === suspended) {
                                return suspended
                            }
                        }
                        // Processing carries 1000 while the running transcription is retrying, and
                        // null otherwise.
                        state = Processing(if ((transcribe as TranscribeRunning).retrying) 1000 else null)
                        return@finished
                    }
                    // Logs the time elapsed since the processor's start time, measured with the
                    // elapsed-realtime clock.
                    val message = Margins.trim("Captions processing finished:\n                        | total time = "
                            + (SystemClock.elapsedRealtime() - processor.startTime) + " ms")
                    Log.d("CaptionsProcessor", message)
                    val finishedState = transcribe as TranscribeDone
                    // Each segment becomes a Caption with a new random id and the segment's start,
                    // end and text. With no segments, state stays FAILED.
                    if (!finishedState.segments.isEmpty()) {
                        state = Ready(finishedState.segments.map { segment ->
                            Caption(UUID.randomUUID(), segment.start, segment.end, segment.text)
                        })
                    }
                }
                // Every path that reaches the end of the finished block is logged and returned
                // here. Immediate results were already logged and returned earlier.
                Log.d("CaptionsProcessor", "Send state1 --> " + state)
                return state
            }
            // Mode 3 passes the first five array entries to the combiner and emits the result. The
            // emit is the only suspension, so a resume at label 1 simply returns Unit.
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var outcome: Any? = unitResult
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    H4_2.j(result)
                } else {
                    H4_2.j(result)
                    val collector = first as Collector
                    val values = second as Array<Any?>
                    val combined = (target as FiveWayCombiner).combine(values[0], values[1], values[2], values[3], values[4])
                    label = 1
                    if (collector.emit(combined, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Mode 4 works the same way as mode 3, with six entries and a Callable6 target.
            4 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var outcome: Any? = unitResult
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    H4_2.j(result)
                } else {
                    H4_2.j(result)
                    val collector = first as Collector
                    val values = second as Array<Any?>
                    val combined = (target as Callable6).call(values[0], values[1], values[2], values[3], values[4], values[5])
                    label = 1
                    if (collector.emit(combined, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Mode 5 maps the single argument to a Source and collects that source into the
            // collector, so the collector receives whatever the source emits.
            5 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var outcome: Any? = unitResult
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    H4_2.j(result)
                } else {
                    H4_2.j(result)
                    val collector = first as Collector
                    val argument = second
                    val source = (target as Callable1).call(argument) as Source
                    label = 1
                    // A ThrowingCollector is not collected into; its stored error is thrown
                    // instead.
                    if (collector is ThrowingCollector) {
                        throw collector.error
                    }
                    val collected = source.collect(collector, this)
                    // Suspends only when collect does; otherwise the body ends with Unit.
                    if ((if (collected !== suspended) unitResult else collected) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Modes 6 to 9 share one shape with two suspension points. Label 1 resumes after the
            // target call and takes its value from result. Label 2 resumes after emit and returns
            // Unit. The collector is kept in first across the first suspension and cleared before
            // emit.
            6 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                val collector: Collector
                val value: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        H4_2.j(result)
                        return unitResult
                    }
                    collector = first as Collector
                    H4_2.j(result)
                    value = result
                } else {
                    H4_2.j(result)
                    collector = first as Collector
                    val argument = second
                    first = collector
                    label = 1
                    // Mode 6 passes the single argument to the target, with this continuation as
                    // the second parameter.
                    value = (target as Callable2).call(argument, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Reached both when the call returned at once and after resuming at label 1.
                first = null
                label = 2
                if (collector.emit(value, this) !== suspended) {
                    return unitResult
                }
                return suspended
            }
            7 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                val collector: Collector
                val value: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        H4_2.j(result)
                        return unitResult
                    }
                    collector = first as Collector
                    H4_2.j(result)
                    value = result
                } else {
                    H4_2.j(result)
                    collector = first as Collector
                    val values = second as Array<Any?>
                    val function = target as Callable4
                    first = collector
                    label = 1
                    // Mode 7 feeds the first three array entries to the target.
                    value = function.call(values[0], values[1], values[2], this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                first = null
                label = 2
                if (collector.emit(value, this) !== suspended) {
                    return unitResult
                }
                return suspended
            }
            8 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                val collector: Collector
                val value: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        H4_2.j(result)
                        return unitResult
                    }
                    collector = first as Collector
                    H4_2.j(result)
                    value = result
                } else {
                    H4_2.j(result)
                    collector = first as Collector
                    val values = second as Array<Any?>
                    val transform = target as FourWayTransform
                    first = collector
                    label = 1
                    // Mode 8 feeds the first four array entries to the transform.
                    value = transform.transform(values[0], values[1], values[2], values[3], this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                first = null
                label = 2
                if (collector.emit(value, this) !== suspended) {
                    return unitResult
                }
                return suspended
            }
            9 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                val collector: Collector
                val value: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        H4_2.j(result)
                        return unitResult
                    }
                    collector = first as Collector
                    H4_2.j(result)
                    value = result
                } else {
                    H4_2.j(result)
                    collector = first as Collector
                    val values = second as Array<Any?>
                    first = collector
                    label = 1
                    // Mode 9 feeds the first two array entries to a Callable3 target.
                    value = (target as Callable3).call(values[0], values[1], this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                first = null
                label = 2
                if (collector.emit(value, this) !== suspended) {
                    return unitResult
                }
                return suspended
            }
            else -> {
                // Mode 10 and above hand the collector and the first two entries to the pair
                // emitter, which performs the emit itself. A resume at label 1 returns Unit.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var outcome: Any? = unitResult
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    H4_2.j(result)
                } else {
                    H4_2.j(result)
                    val collector = first as Collector
                    val values = second as Array<Any?>
                    val emitter = target as PairEmitter
                    label = 1
                    if (emitter.emitPair(collector, values[0], values[1], this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }

    /**
     * Stores the same fields as the first constructor, with the first two parameters in the
     * opposite order. call uses it for modes 0, 1, 2, 6 and 9.
     */
    constructor(target: Any?, completion: ResumeCallback?, mode: Int) : super(3, completion) {
        this.mode = mode
        this.target = target
    }
}
