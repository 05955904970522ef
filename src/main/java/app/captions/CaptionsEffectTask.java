/*
 * Runs seven small coroutine jobs from one suspend-lambda class: building caption effects and
 * applying them on the main thread, a paged search, handling an activity result and publishing it,
 * loading and resampling a music waveform into track state, simulated processing progress,
 * emitting a timeline position, and a download-progress flow. invoke always goes through create,
 * which makes a fresh instance carrying kind, captured, number and state, then runs invokeSuspend
 * with Unit. invokeSuspend is a resumable state machine per kind: a label written before each
 * suspending call picks where the next invokeSuspend call continues, and fields keep the values
 * that must survive the suspension.
 */
package app.captions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelUuid;
import android.util.Size;

import app.editor.EditorViewModel.WaveformLoader;
import captionsui.CaptionsCoroutineTask;
import com.fenriro.sdk.ve.data.EditorAspectSettings;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ObjectEffectPlacement;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.LineLengths;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;
import common.TextPalette;
import app.captions4.CaptionsProcessor;
import app.media3.MediaResult;
import media.MediaResultViewModel;
import music.MusicEditorState;
import music.MusicEditorViewModel;
import music.MusicTrackState;
import effects.CaptionEffect;
import app.prirenix.DownloadProgress;
import render.CaptionsBitmapFactory;
import render.CaptionsLayoutResolver;
import search.SearchViewModel;
import searchdata.SearchRepository;
import textstyle.FontInfo;
import app.gallery.model.TextStyle;
import timeline.TimelineViewModel;
import captionsdata.Caption;
import app.camera.config2.PresetSize;
import app.core3.RawSoundData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Several coroutine bodies sharing one class; {@link #kind} selects which one runs.
 * In kinds 4 and 6 {@link #number} holds the resume label and {@link #label} the loop counter.
 */
public final class CaptionsEffectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Starts at 0 in every new instance, which is the entry branch of each kind; kinds 0 to 3 and
     * 5 use it as the resume label.
     */
    public int label;
    /**
     * Fixed per instance and copied by create, so a fresh instance runs the same body; values 0 to
     * 5 pick their own branch and any other value the flow branch.
     */
    public final int kind;
    /**
     * The one value every kind reads, cast per kind: the captions view model, query, intent, music
     * effect, processor, timeline view model or id the body works on.
     */
    public final Object captured;
    /**
     * An int input for kinds 0 to 3 and 5 (timeline index, page, request code, sample count,
     * position); kinds 4 and 6 reuse it as the resume label, and create leaves it 0 there so a
     * fresh run starts at its entry branch.
     */
    public int number;
    /**
     * Kinds 0 to 3 hold a second input here; kinds 4 to 6 hold the receiver scope or collector set
     * by create, and kinds 4 and 6 write it back before each suspension so a resumed call finds
     * it.
     */
    public Object state;

    /**
     * Builds a kind 5 task that emits the position to the timeline view model's position events;
     * state stays null until create stores the receiver.
     */
    public CaptionsEffectTask(Continuation completion, TimelineViewModel timelineViewModel, int position) {
        super(2, completion);
        kind = 5;
        captured = timelineViewModel;
        number = position;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Each branch starts a fresh instance via create and runs it once with Unit; the returned
        // value is the body's result or the suspended marker. Kinds 0 to 5 require a
        // CoroutineScope receiver and the flow kind a FlowCollector; another type throws
        // ClassCastException at the cast.
        switch (kind) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) receiver;
                    return ((CaptionsEffectTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) receiver;
                    return ((CaptionsEffectTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) receiver;
                    return ((CaptionsEffectTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) receiver;
                    return ((CaptionsEffectTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) receiver;
                    return ((CaptionsEffectTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) receiver;
                    return ((CaptionsEffectTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    FlowCollector collector = (FlowCollector) receiver;
                    return ((CaptionsEffectTask) create(collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Kinds 0 to 3 copy state, captured and number and drop the receiver; kinds 4 to 6 keep
        // the receiver in state.
        switch (kind) {
            case 0:
                return new CaptionsEffectTask((ArrayList) this.state, (CaptionsViewModel) captured, number, completion, 0);
            case 1:
                return new CaptionsEffectTask((SearchViewModel) this.state, (String) captured, number, completion, 1);
            case 2:
                return new CaptionsEffectTask((MediaResultViewModel) this.state, number, (Intent) captured, completion);
            case 3:
                return new CaptionsEffectTask((MusicEditorViewModel) this.state, (EditorMusicEffect) captured, number, completion, 3);
            // Kind 4 leaves number at 0, its entry resume label, so the body starts counting from
            // step 1.
            case 4:
                {
                    CaptionsEffectTask task = new CaptionsEffectTask((CaptionsProcessor) captured, completion, 4);
                    task.state = value;
                    return task;
                }
            case 5:
                {
                    CaptionsEffectTask task = new CaptionsEffectTask(completion, (TimelineViewModel) captured, number);
                    task.state = value;
                    return task;
                }
            // number 0 selects the entry branch, where step keeps its initial 0, so the first
            // event carries step 0.
            default:
                {
                    CaptionsEffectTask task = new CaptionsEffectTask((String) captured, completion, 6);
                    task.state = value;
                    return task;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Locals copy the fields once; step is read only by the flow branch, and returnValue stays
        // Unit unless a suspension replaces it.
        int kind = this.kind;
        int step = 0;
        Object returnValue = Unit.INSTANCE;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    // Kind 0 turns every caption into a CaptionEffect, stores the list on the view
                    // model, then runs the apply task on the main dispatcher and finishes after
                    // it.
                    CaptionsViewModel viewModel = (CaptionsViewModel) captured;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentLabel = label;
                    // Resuming with label 1 means the main-thread apply task already finished, so
                    // only Unit is returned; any other nonzero label throws.
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        H4_2.j(result);
                    } else {
                        H4_2.j(result);
                        Iterable segments = (ArrayList) this.state;
                        // The captions' timeline index (line), passed unchanged to every effect.
                        int videoDurationMs = this.number;
                        // For an ArrayList, collectionSizeOrDefault yields its size, so the
                        // capacity equals the segment count and one effect per caption fits
                        // without resizing.
                        ArrayList effects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(segments, 10));
                        for (Caption segment : (Iterable<Caption>) segments) {
                            CaptionsBitmapFactory factory = viewModel.bitmapFactory;
                            // The output size is recomputed per caption from the configured preset
                            // at a 9:16 aspect, and each effect is placed against that frame.
                            PresetSize resolution = viewModel.analytics.config.getPresetSize();
                            Size size = viewModel.appConfig.getSize(resolution,
                                    EditorAspectSettings._9_16.INSTANCE.getAspectRatio());
                            boolean compactMode = factory.config.compactMode;
                            CaptionsLayoutResolver layoutResolver = factory.layoutResolver;
                            // Width and height come from the screen width and compact mode and
                            // size both the text style and the bitmap.
                            Pair dimensions = layoutResolver.resolveSize(layoutResolver.screenInfo.width, compactMode);
                            int width = ((Number) dimensions.getFirst()).intValue();
                            int height = ((Number) dimensions.getSecond()).intValue();
                            TextPalette textAlignment = TextPalette.getDefault();
                            ArrayList words = r7_2.w(segment.text);
                            List fonts = (List) ((Lazy) layoutResolver.fonts).getValue();
                            String text = segment.text;
                            int color = textAlignment.color();
                            String fontName = ((FontInfo) Fl.o_2.H(fonts)).getName();
                            int[] colors = LineLengths.b(words);
                            TextStyle captionStyle = new TextStyle(text, null, color, 80.0F, colors, width, height, 0,
                                    compactMode, fontName, true, 0L);
                            Bitmap bitmap = factory.createBitmap(words, textAlignment, ((FontInfo) Fl.o_2.H(fonts)).getName(),
                                    compactMode, width, height);
                            ObjectEffectCoordinatesParams params = ObjectEffectPlacement.a(0.0F, 0.0F, bitmap.getWidth(),
                                    bitmap.getHeight(), size, 1.0F, 0.0F, 0.0F, 963);
                            // Duration is end minus start: a caption from 1200 ms to 3700 ms gives
                            // an effect starting at 1200 and lasting 2500.
                            long startMs = segment.startMs;
                            effects.add(new CaptionEffect(new ParcelUuid(segment.id), startMs, segment.endMs - startMs,
                                    videoDurationMs, params, 0L, captionStyle, bitmap, 32));
                        }
                        // Stored before the apply task runs, so the view model already holds the
                        // new list while that task uses it.
                        viewModel.captionEffects = effects;
                        CaptionsCoroutineTask applyTask = new CaptionsCoroutineTask(viewModel, effects, null, 1);
                        // Label 1 is written before withContext so a suspended call resumes in the
                        // finished branch above instead of rebuilding the effects.
                        label = 1;
                        if (BuildersKt.withContext(Dispatchers.getMain(), applyTask, this) == suspended) {
                            returnValue = suspended;
                        }
                    }
                    return returnValue;
                }
            case 1:
                {
                    // Kind 1: the repository's search result for the query and page is this body's
                    // result, returned directly or after resuming with label 1. When search
                    // suspends, outcome already holds the suspended marker, so that marker is
                    // returned unchanged.
                    Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentLabel = label;
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        H4_2.j(result);
                        outcome = result;
                    } else {
                        H4_2.j(result);
                        SearchRepository repository = ((SearchViewModel) this.state).repository;
                        String query = (String) captured;
                        int page = this.number;
                        label = 1;
                        Object searched = repository.search(query, page, this);
                        if (searched != outcome) {
                            outcome = searched;
                        }
                    }
                    return outcome;
                }
            case 2:
                {
                    // Kind 2 has two suspension points: label 1 resumes with the handled result
                    // and goes on to publish it, label 2 resumes after the emit and ends with
                    // Unit.
                    MediaResultViewModel viewModel = (MediaResultViewModel) this.state;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentLabel = label;
                    Object handled;
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            if (currentLabel != 2) {
                                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                            }
                            H4_2.j(result);
                            return returnValue;
                        }
                        H4_2.j(result);
                        handled = result;
                    } else {
                        H4_2.j(result);
                        int requestCode = this.number;
                        Intent intent = (Intent) captured;
                        label = 1;
                        handled = viewModel.handleActivityResult(requestCode, intent, this);
                        if (handled == suspended) {
                            return suspended;
                        }
                    }
                    // The cast expects handleActivityResult to yield a MediaResult, which is then
                    // emitted to resultEvents for its collectors.
                    MediaResult mediaResult = (MediaResult) handled;
                    MutableSharedFlow resultEvents = viewModel.resultEvents;
                    label = 2;
                    if (resultEvents.emit(mediaResult, this) != suspended) {
                        return returnValue;
                    }
                    returnValue = suspended;
                    return returnValue;
                }
            case 3:
                {
                    // Kind 3 replaces the editor state with a copy, loads the effect's sound,
                    // resamples it to sampleCount points and writes them into the track state.
                    int sampleCount = this.number;
                    EditorMusicEffect effect = (EditorMusicEffect) captured;
                    MusicEditorViewModel viewModel = (MusicEditorViewModel) this.state;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentLabel = label;
                    Object loaded;
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        H4_2.j(result);
                        loaded = result;
                    } else {
                        H4_2.j(result);
                        MutableStateFlow editorState = viewModel.editorState;
                        Object value;
                        // compareAndSet loop: if another writer changes editorState between the
                        // read and the write, the copy is rebuilt from the newer value and
                        // retried.
                        while (!editorState.compareAndSet(value = editorState.getValue(),
                                MusicEditorState.copy((MusicEditorState) value, null, null, null, null, null, null, null,
                                        false, 0.0F, false, false, 2046))) {}
                        WaveformLoader waveformLoader = viewModel.waveformLoader;
                        Uri sourceUri = effect.getSourceUri();
                        // Label 1 is set first, so a suspended load resumes straight at the
                        // resampling below with the loaded data as its result.
                        label = 1;
                        loaded = waveformLoader.loadSoundData(sourceUri);
                        if (loaded == suspended) {
                            return suspended;
                        }
                    }
                    RawSoundData waveform = (RawSoundData) loaded;
                    List samples;
                    if (waveform != null) {
                        samples = waveform.resample(sampleCount, effect.getSourceDurationMs(),
                                effect.getSourceDurationMs(), 0L);
                    } else {
                        samples = null;
                    }
                    List visibleSamples;
                    // At most sampleCount samples are kept; resample gives fewer for a short
                    // sound. A null waveform or null samples give an empty list.
                    if (samples == null || (visibleSamples = samples.subList(0, Math.min(sampleCount, samples.size()))) == null) {
                        visibleSamples = EmptyList.INSTANCE;
                    }
                    MutableStateFlow trackState = viewModel.trackState;
                    Object expected;
                    MusicTrackState track;
                    // Same retry pattern as the editor state; a null track stays null, so the
                    // samples are dropped when no track is set.
                    do {
                        Object value;
                        expected = value = trackState.getValue();
                        track = (MusicTrackState) value;
                    } while (!trackState.compareAndSet(expected,
                            track != null ? MusicTrackState.copy(track, 0L, visibleSamples, 95) : null));
                    return returnValue;
                }
            case 4:
                {
                    // Kind 4 emits simulated steps 1 to 99 to the processor's progress while the
                    // scope is active, waiting before each; step 100 ends the loop without being
                    // emitted. The total wait is 49×300 + 30×600 + 10×1500 + 10×3000 = 77,700 ms.
                    CaptionsProcessor controller = (CaptionsProcessor) captured;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentLabel = this.number;
                    CoroutineScope scope;
                    int progressStep;
                    // Resume label 1 follows a delay, so the step saved in label is emitted now if
                    // the scope is still active; label 2 follows an emit. Both then continue at
                    // the next step.
                    if (currentLabel != 0) {
                        int current;
                        if (currentLabel != 1) {
                            if (currentLabel != 2) {
                                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                            }
                            current = label;
                            scope = (CoroutineScope) this.state;
                            H4_2.j(result);
                        } else {
                            current = label;
                            scope = (CoroutineScope) this.state;
                            H4_2.j(result);
                            if (CoroutineScopeKt.isActive(scope)) {
                                MutableStateFlow progress = controller.getProgress();
                                Integer value = new Integer(current);
                                this.state = scope;
                                label = current;
                                this.number = 2;
                                progress.emit(value, this);
                                if (returnValue == suspended) {
                                    return suspended;
                                }
                            }
                        }
                        progressStep = current + 1;
                    } else {
                        H4_2.j(result);
                        scope = (CoroutineScope) this.state;
                        progressStep = 1;
                    }
                    // Simulated progress: the delay between steps grows as it nears 100.
                    while (true) {
                        if (progressStep >= 100) {
                            return returnValue;
                        }
                        // Delay per step: 300 ms below 50, 600 ms for 50–79, 1500 ms for 80–89 and
                        // 3000 ms for 90–99; step 85 gives 300×5 = 1500.
                        long delayMs = 300L;
                        if (progressStep >= 50) {
                            delayMs = 300L * (progressStep < 80 ? 2 : progressStep < 90 ? (long) 5 : 10);
                        }
                        // Scope and step are saved and number set to 1 before the delay, so a
                        // suspended delay resumes in the label 1 branch with them restored.
                        this.state = scope;
                        label = progressStep;
                        this.number = 1;
                        if (DelayKt.delay(delayMs, this) == suspended) {
                            break;
                        }
                        // Progress is published only while the scope is active, so a cancelled
                        // scope sends no further values.
                        if (CoroutineScopeKt.isActive(scope)) {
                            MutableStateFlow progress = controller.getProgress();
                            Integer value = new Integer(progressStep);
                            this.state = scope;
                            label = progressStep;
                            this.number = 2;
                            progress.emit(value, this);
                            if (returnValue == suspended) {
                                break;
                            }
                        }
                        progressStep++;
                    }
                    returnValue = suspended;
                    return returnValue;
                }
            case 5:
                {
                    // Kind 5 emits number once to the timeline view model's position events; label
                    // 1 resumes after the emit and returns Unit.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentLabel = label;
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        H4_2.j(result);
                    } else {
                        H4_2.j(result);
                        CoroutineScope scope = (CoroutineScope) this.state;
                        MutableSharedFlow positionEvents = ((TimelineViewModel) captured).positionEvents;
                        int position = this.number;
                        Integer value = new Integer(position);
                        label = 1;
                        if (positionEvents.emit(value, this) == suspended) {
                            returnValue = suspended;
                        }
                    }
                    return returnValue;
                }
            default:
                {
                    // The flow kind sends 101 events, steps 0 through 100, each followed by a 50
                    // ms delay, so it takes at least 5050 ms.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentLabel = this.number;
                    FlowCollector collector;
                    // Label 1 resumes after an emit and still owes the 50 ms delay, setting number
                    // 2 first; label 2 resumes after the delay and moves to the next step.
                    if (currentLabel != 0) {
                        int current;
                        if (currentLabel != 1) {
                            if (currentLabel != 2) {
                                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                            }
                            current = label;
                            collector = (FlowCollector) this.state;
                            H4_2.j(result);
                        } else {
                            current = label;
                            collector = (FlowCollector) this.state;
                            H4_2.j(result);
                            this.state = collector;
                            label = current;
                            this.number = 2;
                            if (DelayKt.delay(50L, this) == suspended) {
                                return suspended;
                            }
                        }
                        step = current + 1;
                    } else {
                        H4_2.j(result);
                        collector = (FlowCollector) this.state;
                    }
                    // Emits progress 0..100 for the captured id, one step every 50 ms.
                    while (true) {
                        if (step >= 101) {
                            return returnValue;
                        }
                        // Each event carries the captured id and the current step.
                        DownloadProgress event = new DownloadProgress((String) captured, step);
                        this.state = collector;
                        label = step;
                        this.number = 1;
                        if (collector.emit(event, this) == suspended) {
                            break;
                        }
                        // State and step are saved again with number 2, so a suspended delay
                        // resumes in the label 2 branch.
                        this.state = collector;
                        label = step;
                        this.number = 2;
                        if (DelayKt.delay(50L, this) == suspended) {
                            break;
                        }
                        step++;
                    }
                    returnValue = suspended;
                    return returnValue;
                }
        }
    }

    /**
     * Kind 2 constructor: the view model goes in state and the request code in number, matching
     * what the kind 2 body and create read.
     */
    public CaptionsEffectTask(MediaResultViewModel viewModel, int requestCode, Intent intent, Continuation completion) {
        super(2, completion);
        kind = 2;
        state = viewModel;
        number = requestCode;
        captured = intent;
    }

    /**
     * Used for kinds 4 and 6: state stays null and number 0 until create stores the receiver, so
     * the body starts at its entry branch.
     */
    public CaptionsEffectTask(Object captured, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Used for kinds 0, 1 and 3, and by create to copy them; the argument order is state,
     * captured, number.
     */
    public CaptionsEffectTask(Object state, Object captured, int number, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.state = state;
        this.captured = captured;
        this.number = number;
    }
}
