/*
 * One class stands in for many small callbacks: the constructor stores a target, an optional
 * captured argument and a kind, and invoke(Object) switches on that kind. Each branch casts
 * target, argument and input to the types it expects and runs one behaviour, such as launching a
 * recollection request, redoing a video or text edit, filling a music list, answering a web prompt
 * or adding, updating or removing a template text effect. Kinds 0 to 28 have their own branch and
 * any other kind reaches the default, which flips a stored boolean. Because kind is final, an
 * instance does one thing for its whole life, and passing the wrong types for a kind fails with a
 * ClassCastException at the first cast. The no-argument invoke() does not read kind at all.
 * a(Object) forwards to invoke(Object), so either interface name reaches the same switch.
 */
package app.dispatch2;

import compose.DisposeHandle;

import drafts.DraftManager;
import drafts.ErrorReporter;

import app.captions2.VideoPreviewV2Fragment;
import app.captions2.VideoPreviewViewModel;
import app.editor.EditorFragment;
import app.captions2.EditorMode;
import app.captions2.TextStyleChange;
import app.editor.EditorViewModel;
import app.captions2.EditorV2ViewModel;
import app.captions2.CaptionsSuspendLambda;

import lang.UnitValue;

import collections.CollectionUtils;
import collections.EmptyList;

import app.garnerex.MultiTypeAdapter;
import app.garnerex.CategoryListAdapter;
import app.garnerex.GarneRexCategoriesFragment;
import app.garnerex.GarneRexViewModel2;
import app.garnerex.AudioItemAdapter;
import app.garnerex.OpenTracksByCategory;
import app.garnerex.EffectsAdapter;


import template.editor.TemplateAdapter;

import webbridge.PromptHandler;

import actions.SaveForFutureConfig;

import functions.BiCallback;
import functions.Callback;

import appearance.Appearance;

import app.media2.ColorItemValue;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.webkit.JsPromptResult;
import android.widget.ImageView;

import androidx.compose.runtime.MutableState;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.e0_2;

import registry.HandlerMap;

import app.creation.CreationCompanion;

import com.fenriro.sdk.core.ui.widget.AutoSizeEditText;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.ui.editor.v2.EditorV2TextActionsView;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;

import app.core3.EffectRequestType;

import com.fenriro.sdk.veui.databinding.FragmentTemplateEditorBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import androidx.navigation.NavController;

import timeline.BoardState;
import editor.EffectPlacement;
import app.editor.effects.EffectsManager;
import app.editor.effects.Snapshot;

import effects.TextEffect;

import recollection.RecollectionData;
import recollection.RecollectionLauncher;

import async.CoroutineBuilders;
import coroutines.DispatcherHolder;

import flow.StateHolder;

import sheet.SheetOption;

import androidx.recyclerview.widget.ListAdapter;

import editor.model.VideoRecordRange;

import screen.ScreenState;

import effects.timed.TimelineItem;

import checks.Checks;

// Shared callback implementation; kind selects which captured behaviour runs.
public final class DispatchingLambda implements Callback, Tl.k_2, kotlin.jvm.functions.Function0 {
    /**
     * Second captured value, read as "captured" inside invoke(Object); it is null when the
     * two-argument constructor was used.
     */
    public final Object argument;
    /**
     * Object the behaviour acts on, read as "owner"; in case 22 it holds a kotlin Result value
     * that may be a failure rather than a plain object.
     */
    public final Object target;
    /**
     * Branch selector for invoke(Object); values outside 0 to 28 fall through to the default
     * toggle branch.
     */
    public final int kind;

    /**
     * Stores the three values without checking them, so type mismatches only show up later as cast
     * failures inside invoke.
     */
    public DispatchingLambda(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /** The (target, kind) form, a function of no arguments (see invoke()); nothing is captured. */
    public DispatchingLambda(Object target, int kind) {
        // Delegates with a null argument, so any branch that reads the captured value sees null;
        // case 28, for example, then treats its empty-state callback as absent.
        this(target, null, kind);
    }

    /**
     * The no-argument body. Kind 29: the template editor's board listener (TemplateEditorFragment2);
     * a tap on the board outside every effect clears the effect selection.
     */
    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        // The cast ignores kind, so calling this on an instance whose target is not a
        // TemplateEditorFragment2 throws ClassCastException.
        template.editor.TemplateEditorFragment2 boardFragment = (template.editor.TemplateEditorFragment2) this.target;
        // A null effect is passed so that no effect stays selected; the boolean is handed on to
        // selectEffect unchanged.
        boardFragment.getViewModel().effectsManager.selectEffect(null, true);
        // Kotlin's Unit.INSTANCE is the no-value result that a Function0 caller expects.
        return kotlin.Unit.INSTANCE;
    }

    @Override // functions.Callback
    public final Object invoke(Object input) {
        // Empty-string default that cases 0 and 23 keep whenever the label or edit text they read
        // is null.
        String fallbackText = "";
        // Stays null unless case 18 finds a provider or case 22 finds a matching option.
        Object result = null;
        UnitValue unit = UnitValue.INSTANCE;
        Object captured = this.argument;
        Object owner = this.target;
        switch (this.kind) {
            case 0:
                RecollectionLauncher recollectionLauncher = (RecollectionLauncher) owner;
                ScreenState screenState = (ScreenState) captured;
                RecollectionData recollectionData = (RecollectionData) input;
                Checks.checkNotNullParameter(recollectionData, "recollectionData");
                Appearance appearance = screenState.appearance;
                // Read before launching and inverted when passed on, so a disabled setting sends
                // true as the request's last flag.
                boolean enabled = screenState.settings.isEnabled();
                recollectionLauncher.getClass();
                Checks.checkNotNullParameter(appearance, "appearance");
                androidx.activity.result.ActivityResultLauncher launcher = recollectionLauncher.launcher;
                String label = recollectionData.label;
                // A null label is replaced by the empty string, so the request never gets a null
                // label.
                if (label != null) {
                    fallbackText = label;
                }
                // The request bundles label, entry, appearance and the inverted enabled flag; null
                // is passed as the launch options.
                launcher.launch(new recollection.RecollectionRequest(fallbackText, recollectionData.entry, appearance, !enabled), null);
                return unit;
            case 1:
                VideoCreationActivity videoCreationActivity = (VideoCreationActivity) owner;
                EffectRequestType creationParams = (EffectRequestType) captured;
                List videoList = (List) input;
                CreationCompanion creationCompanion = VideoCreationActivity.Q0;
                // A null result list is replaced by EmptyList, so J always receives a list; an
                // empty selection and a missing one are handled the same way.
                if (videoList == null) {
                    videoList = EmptyList.INSTANCE;
                }
                // The shared empty Bundle is passed as J's bundle argument; the following check
                // only asserts that the constant is present.
                Bundle bundle = Bundle.EMPTY;
                Checks.checkNotNullExpressionValue(bundle, "EMPTY");
                videoCreationActivity.J(bundle, creationParams, videoList);
                return unit;
            case 2:
                app.captions2.MultiTypeAdapter editorItemAdapter = (app.captions2.MultiTypeAdapter) owner;
                ColorItemValue itemModel = (ColorItemValue) captured;
                // The clicked view is only null-checked; what is forwarded is the captured colour
                // item's value, passed to the adapter's items callback.
                Checks.checkNotNullParameter((View) input, "it");
                editorItemAdapter.getItems().invoke(itemModel.value);
                return unit;
            case 3:
                EditorFragment editorFragment = (EditorFragment) owner;
                android.app.Dialog draftDialog = (android.app.Dialog) captured;
                // Unboxing means a null Boolean would throw NullPointerException here.
                boolean update = ((Boolean) input).booleanValue();
                EditorFragment.Companion editorCompanion = EditorFragment.Companion;
                EditorViewModel draftViewModel = editorFragment.getViewModel();
                draftViewModel.getClass();
                // The message string is built only to pass this null check and is not logged.
                Checks.checkNotNullParameter("handleDraft update = " + update, "message");
                // Only a true answer resets the draft: the manager restores from a fresh empty
                // Bundle, its storage is cleared, and then the view model reloads the draft, in
                // that order.
                if (update) {
                    DraftManager draftManager = draftViewModel.draftManager;
                    draftManager.getClass();
                    draftManager.restore(new Bundle());
                    draftManager.storage.clear();
                    draftViewModel.reloadDraft();
                }
                // The dialog is dismissed on both answers, after any reset has run.
                draftDialog.dismiss();
                return unit;
            case 4:
                EditorV2ViewModel videoViewModel = (EditorV2ViewModel) owner;
                List pendingList = (List) captured;
                Snapshot videoState = (Snapshot) input;
                Checks.checkNotNullParameter(videoState, "s");
                List videos = videoState.redoVideos;
                // The follow-up steps run only when the redo snapshot holds videos: volumes are
                // updated, the effect selection is cleared, the mode switches to
                // EDIT_VIDEO_RANGES, and the first redone video is selected, which is safe because
                // the list is non-empty.
                if (!videos.isEmpty()) {
                    videoViewModel.updateMediaVolume(videos, videoViewModel.getVideos());
                    videoViewModel.effectsController.selectEffect(null, true);
                    videoViewModel.viewStateLive.setValue(EditorMode.EDIT_VIDEO_RANGES);
                    videoViewModel.selectVideo((VideoRecordRange) CollectionUtils.first(videos));
                }
                // With no stored index the insertion is skipped and only a warning is logged; with
                // an index, the insertion runs even if the video list is empty.
                Integer position = videoState.selectedVideoIndex;
                if (position == null) {
                    Log.w("VEV2VM", "Cannot redo and add videos: unknown position!", null);
                } else {
                    Boolean playerState = (Boolean) videoViewModel.playbackStateLive.getValue();
                    // Videos are inserted first and the durations refreshed second, so playback
                    // restarts from the updated timeline.
                    videoViewModel.timelineManager.insertVideos(position, videos);
                    videoViewModel.notifyDurationChanges();
                    videoViewModel.refreshPlayback();
                }
                // True only when the snapshot has a player position and the captured pending list
                // is non-empty; for example, a 1200 ms position with two pending items gives true,
                // while a null position gives false.
                return Boolean.valueOf((videoState.playerPositionMs == null || pendingList.isEmpty()) ? false : true);
            case 5:
                EditorV2ViewModel textViewModel = (EditorV2ViewModel) owner;
                TextStyleChange editorUiState = (TextStyleChange) captured;
                Snapshot textState = (Snapshot) input;
                Checks.checkNotNullParameter(textState, "s");
                TimelineItem textEffectChange = textState.redoEffect;
                TimelineItem previousEffect = textState.undoEffect;
                // The previous effect is taken off the timeline before the change itself is
                // handled.
                if (previousEffect != null) {
                    // The trailing 2 is passed straight to removeEffectWithDefaults as its last
                    // argument.
                    EffectsManager.removeEffectWithDefaults(textViewModel.effectsController, previousEffect, 2);
                }
                // A snapshot without a redo effect logs a warning and resets the view state, but
                // the branch still returns TRUE.
                if (textEffectChange == null) {
                    Log.w("VEV2VM", "Cannot redo text effect: unknown", null);
                    textViewModel.resetViewState();
                } else {
                    TextEffect pendingEffect = editorUiState.updated;
                    // The captured style change supplies the effect; when it is null nothing is
                    // launched and the mode stays as it was.
                    if (pendingEffect != null) {
                        kotlinx.coroutines.scheduling.DefaultScheduler defaultScheduler = DispatcherHolder.DEFAULT;
                        dispatch.MainDispatcher mainDispatcher = mainthread.MainDispatcherLoader.dispatcher;
                        // The CaptionsSuspendLambda is started in the view model's coroutine
                        // context on the main dispatcher, carrying the view model and the pending
                        // effect.
                        CoroutineBuilders.launch(e0_2.m(textViewModel), mainDispatcher, null, new CaptionsSuspendLambda(null, textViewModel, pendingEffect, 0), 2);
                        // The mode is set to ADD_TEXT right after the launch call, with the
                        // boolean passed through to setViewState.
                        textViewModel.setViewState(EditorMode.ADD_TEXT, true);
                    }
                }
                // TRUE is returned on every path of this branch.
                return Boolean.TRUE;
            case 6:
                EditorV2ViewModel undoViewModel = (EditorV2ViewModel) owner;
                TimelineItem undoEffect = (TimelineItem) captured;
                Snapshot undoState = (Snapshot) input;
                Checks.checkNotNullParameter(undoState, "s");
                // The actual work is left to applyEdit; the ApplyEditAction of kind 5 carries this
                // view model and the captured timeline item into it.
                undoViewModel.applyEdit(undoState, true, new app.editor.ApplyEditAction(undoViewModel, undoEffect, 5));
                return unit;
            case 7:
                VideoPreviewV2Fragment boardFragment = (VideoPreviewV2Fragment) owner;
                VideoPreviewViewModel boardViewModel = (VideoPreviewViewModel) captured;
                BoardState boardState = (BoardState) input;
                VideoPreviewV2Fragment.Companion boardCompanion = VideoPreviewV2Fragment.Companion;
                // A null board state leaves the board untouched.
                if (boardState != null) {
                    BoardView boardView = boardFragment.getBinding().boardView;
                    // The state's items are turned into a Set by r7_2.a and given to setEffects
                    // with a null second argument.
                    Set itemSet = r7_2.a(boardState.items);
                    int boardDefault = BoardView.DEFAULT_VALUE;
                    boardView.setEffects(itemSet, null);
                    // The binding is read again after setEffects() rather than reusing the earlier view
                    // reference.
                    BoardView refreshedBoardView = boardFragment.getBinding().boardView;
                    // A missing progress time counts as 0 ms, so effect views are shown or hidden
                    // as if the playhead were at the start.
                    Long currentTime = (Long) boardViewModel.progressTime.getValue();
                    refreshedBoardView.setViewsVisibilityByPlayhead(currentTime != null ? currentTime.longValue() : 0L);
                }
                return unit;
            case 8:
                androidx.lifecycle.C_2 lifecycleOwner = (androidx.lifecycle.C_2) owner;
                MutableState observedState = (MutableState) captured;
                Checks.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) input, "$this$DisposableEffect");
                // The observer wraps the captured MutableState and is attached to the owner's
                // lifecycle right away.
                observers.StateObserver stateObserver = new observers.StateObserver(observedState, 0);
                lifecycleOwner.getLifecycle().addObserver(stateObserver);
                // The returned DisposeHandle is built from the owner and the observer, and
                // DisposableEffect keeps it as the result it disposes later.
                return new DisposeHandle(lifecycleOwner, stateObserver, 2);

            case 9:
                mapping.ListMapper listMapper = (mapping.ListMapper) owner;
                Class targetClass = (Class) captured;
                List sourceList = (List) input;
                Checks.checkNotNullParameter(sourceList, "sourceList");
                // Mapping is delegated with the captured target class, so one instance always maps
                // into the same type.
                return listMapper.mapList(targetClass, sourceList);
            case 10:
                parsing.ResponseParser responseParser = (parsing.ResponseParser) owner;
                kotlinx.serialization.DeserializationStrategy deserializer = (kotlinx.serialization.DeserializationStrategy) captured;
                String body = (String) input;
                Checks.checkNotNullParameter(body, "body");
                // The captured deserializer decodes the body, and any decoding exception passes
                // straight back to the caller.
                return responseParser.decoder.decodeFromString(deserializer, body);
            case 11:
                GarneRexCategoriesFragment musicFragment = (GarneRexCategoriesFragment) owner;
                app.tracks.AudioContentCategory soundstripeTag = (app.tracks.AudioContentCategory) captured;
                app.tracks.AudioContentCategory selectedTag = (app.tracks.AudioContentCategory) input;
                GarneRexCategoriesFragment.Companion musicCompanion = GarneRexCategoriesFragment.Companion;
                Checks.checkNotNullParameter(selectedTag, "it");
                GarneRexViewModel2 musicViewModel = musicFragment.getViewModel();
                musicViewModel.getClass();
                Checks.checkNotNullParameter(soundstripeTag, "soundstripeTag");
                // The clicked category (input) and the captured one are sent together as a single
                // OpenTracksByCategory action.
                musicViewModel.sendAction(new OpenTracksByCategory(selectedTag, soundstripeTag));
                return unit;
            case 12:
                ListAdapter categoryAdapter = (MultiTypeAdapter) owner;
                GarneRexCategoriesFragment categoryFragment = (GarneRexCategoriesFragment) captured;
                List categories = (List) input;
                GarneRexCategoriesFragment.Companion categoryCompanion = GarneRexCategoriesFragment.Companion;
                // The list is handed to the adapter first, and the progress group is then updated
                // from the same list.
                categoryAdapter.submitList(categories);
                Group categoryProgress = categoryFragment.getBinding().progress;
                Checks.checkNotNullExpressionValue(categoryProgress, "progress");
                // 8 and 0 are View.GONE and View.VISIBLE: a list with three categories hides the
                // progress group, while a null or empty list shows it.
                categoryProgress.setVisibility(categories != null && !categories.isEmpty() ? 8 : 0);
                return unit;
            case 13:
                ListAdapter trackAdapter = (EffectsAdapter) owner;
                GarneRexCategoriesFragment trackFragment = (GarneRexCategoriesFragment) captured;
                List tracks = (List) input;
                GarneRexCategoriesFragment.Companion trackCompanion = GarneRexCategoriesFragment.Companion;
                // Uses the same submit-then-toggle-progress rule as case 12, applied to the track
                // list and the fragment's progress group.
                trackAdapter.submitList(tracks);
                Group trackProgress = trackFragment.getBinding().progress;
                Checks.checkNotNullExpressionValue(trackProgress, "progress");
                trackProgress.setVisibility(tracks != null && !tracks.isEmpty() ? 8 : 0);
                return unit;
            case 14:
                AudioItemAdapter tagAdapter = (AudioItemAdapter) owner;
                app.tracks.AudioContentCategory clickedTag = (app.tracks.AudioContentCategory) captured;
                Checks.checkNotNullParameter((View) input, "it");
                // The clicked view is only null-checked; the adapter's callbacks receive the
                // captured tag.
                tagAdapter.callbacks.invoke(clickedTag);
                return unit;
            case 15:
                MultiTypeAdapter clickedCategoryAdapter = (MultiTypeAdapter) owner;
                app.tracks.CategoryItem clickedCategory = (app.tracks.CategoryItem) captured;
                // The click view is only null-checked. callback must itself be a
                // DispatchingLambda or the cast throws; it receives the category data.
                Checks.checkNotNullParameter((View) input, "it");
                ((DispatchingLambda) clickedCategoryAdapter.callback).invoke(clickedCategory.data);
                return unit;
            case 16:
                EffectsAdapter clickedTrackAdapter = (EffectsAdapter) owner;
                app.tracks.CategoryItem clickedTrackCategory = (app.tracks.CategoryItem) captured;
                // listener must be an ActionLambda or the cast throws; it receives the category
                // key, not a track.
                Checks.checkNotNullParameter((View) input, "it");
                ((drafts.ActionLambda) clickedTrackAdapter.listener).invoke(clickedTrackCategory.data);
                return unit;
            case 17:
                CategoryListAdapter genreAdapter = (CategoryListAdapter) owner;
                app.tracks.CategoryItem clickedGenre = (app.tracks.CategoryItem) captured;
                Checks.checkNotNullParameter((View) input, "it");
                // The genre adapter's click listener receives the captured item's data, not the
                // view.
                genreAdapter.clickListener.invoke(clickedGenre.data);
                return unit;
            case 18:
                BiCallback resultCallback = (BiCallback) owner;
                HandlerMap handlerMap = (HandlerMap) captured;
                if (handlerMap != null) {
                    // The provider is looked up by the input key; a null map or an unknown key
                    // leaves result null, and the null is still wrapped and passed on.
                    results.ResultProvider resultProvider = (results.ResultProvider) handlerMap.get(input);
                    if (resultProvider != null) {
                        result = resultProvider.provide();
                    }
                }
                // The callback always gets the original input together with a ProvidedResult,
                // whether or not a value was found.
                return resultCallback.invoke(input, new results.ProvidedResult(result));
            case 19:
                // The captured value is wrapped as a success result for the input.
                return ((BiCallback) owner).invoke(input, new results.ValueResult(captured));
            case 20:
                // The captured value must be a Throwable; it is wrapped as an error result for the
                // same input.
                return ((BiCallback) owner).invoke(input, new results.ErrorResult((Throwable) captured));
            case 21:
                ImageView imageView = (ImageView) owner;
                app.binding.Success loaded = (app.binding.Success) captured;
                Drawable drawable = (Drawable) input;
                // The resource is null-checked before it is stored, so no null drawable ends up as
                // a tag.
                Checks.checkNotNullParameter(drawable, "resource");
                // Both the drawable and the loaded sticker are stored as view tags under two fixed
                // ids (the sticker's click reads them).
                imageView.setTag(2131363023, drawable);
                imageView.setTag(2131363022, loaded.sticker);
                return unit;
            case 22:
                payments.PaymentSelection paymentSelection = (payments.PaymentSelection) captured;
                String optionKey = (String) input;
                // The owner holds a kotlin Result value; a failure is treated as having no option
                // list, so the branch returns null.
                List options = (List) (owner instanceof kotlin.Result.Failure ? null : owner);
                if (options != null) {
                    for (Object option : options) {
                        // areEqual tolerates null ids, and the loop stops at the first option
                        // whose id equals the selection's id.
                        if (Checks.areEqual(((SheetOption) option).id, paymentSelection.getId())) {
                            result = option;
                            break;
                        }
                    }
                    // Null when no option matches; otherwise the first match.
                    return (SheetOption) result;
                }
                return null;
            case 23:
                template.editor.TemplateEditorFragment2 templateFragment = (template.editor.TemplateEditorFragment2) owner;
                FragmentTemplateEditorBinding templateBinding = (FragmentTemplateEditorBinding) captured;
                View view = (View) input;
                template.editor.TemplateEditorFragment2.Companion templateCompanion = template.editor.TemplateEditorFragment2.Companion;
                Checks.checkNotNullParameter(view, "it");
                template.editor.TemplateEditorViewModel templateViewModel = templateFragment.getViewModel();
                // The text typed in the captions panel is what decides whether an effect is
                // removed, added or updated.
                AutoSizeEditText editText = (AutoSizeEditText) templateBinding.captionsPanel.panelText;
                Editable editable = editText.getText();
                String enteredText;
                // A missing Editable or string becomes "", which counts as blank and leads to the
                // removal path.
                if (editable == null || (enteredText = editable.toString()) == null) {
                    enteredText = "";
                }
                // The UI state's textToEdit shows whether an existing effect is being edited; null
                // means the text is new.
                app.editor.effects.EditableEffectBundle selectedEffect = ((template.editor.UiState2) templateViewModel.uiStateFlow.getValue()).textToEdit;
                effects.CaptionEffect currentEffect = selectedEffect != null ? selectedEffect.textEffect : null;
                // r7_2.o is applied to the current effect only to build this debug log line.
                String doneMessage = "handleTextEditorDone = " + enteredText + ", current effect = "
                        + (currentEffect != null ? r7_2.o(currentEffect) : null);
                Checks.checkNotNullParameter(doneMessage, "message");
                Log.d("TemplateEditorVM", doneMessage);
                // Blank text never creates an effect: an existing effect is removed, and in both
                // cases the editor is closed.
                if (app.text.StringUtils.isBlank(enteredText)) {
                    b0_2.b("TemplateEditorVM", "Cannot add new text effect: empty");
                    if (currentEffect != null) {
                        app.editor.effects.TemplateEffectsManager removeManager = templateViewModel.effectsManager;
                        removeManager.getClass();
                        Checks.checkNotNullParameter("removeTextEffect = " + r7_2.o(currentEffect), "message");
                        kotlinx.coroutines.flow.MutableStateFlow removeState = removeManager._state;
                        Object value;
                        app.editor.effects.TemplateEffectsState effectsState;
                        ArrayList textEffects;
                        ArrayList otherEffects;
                        // Compare-and-set loop: each pass reads the current state, copies both
                        // lists, drops the effect with a matching stable uuid from each list where
                        // it is found, and retries if another writer replaced the state in the
                        // meantime.
                        do {
                            value = removeState.getValue();
                            effectsState = (app.editor.effects.TemplateEffectsState) value;
                            textEffects = CollectionUtils.toArrayList((Collection) effectsState.objectEffects);
                            ParcelUuid effectUuid = currentEffect.getUuid();
                            int textIndex = app.editor.effects.TemplateEffectsState.Companion.indexOfStableUuid(textEffects, effectUuid.getUuid());
                            // A negative index means the uuid is not in that list, which is then
                            // left as it was.
                            if (textIndex >= 0) {
                                textEffects.remove(textIndex);
                            }
                            otherEffects = CollectionUtils.toArrayList((Collection) effectsState.visualEffects);
                            int effectIndex = app.editor.effects.TemplateEffectsState.Companion.indexOfStableUuid(otherEffects, effectUuid.getUuid());
                            if (effectIndex >= 0) {
                                otherEffects.remove(effectIndex);
                            }
                        } while (!removeState.compareAndSet(value, effectsState.copy(otherEffects, effectsState.musicEffects, textEffects)));
                    }
                    templateViewModel.closeTextEditor();
                } else {
                    // With no effect being edited, a new one is placed on the window playing at
                    // the current position.
                    if (currentEffect == null) {
                        Integer playbackPosition = templateViewModel.currentPosition;
                        // A null position counts as 0 ms and is mapped to a window index.
                        int windowIndex = templateViewModel.indexMapper.indexAt(playbackPosition != null ? playbackPosition.intValue() : 0);
                        app.editor.effects.TemplateEffectsManager addManager = templateViewModel.effectsManager;
                        addManager.getClass();
                        Checks.checkNotNullParameter("addTextEffect = " + windowIndex, "message");
                        editor.model.WindowEffectBundle playingWindow = addManager.getTrackRange(windowIndex);
                        // If no window exists at that index, nothing is added, but the editor is
                        // still closed below.
                        if (playingWindow == null) {
                            b0_2.b("TemplateEditorManager", "Cannot add new text effect: unknown playing window!");
                        } else {
                            editor.model.Dimensions startPosition = playingWindow.startTime;
                            editor.model.Dimensions endPosition = playingWindow.endTime;
                            int startMs = playingWindow.startPositionMs;
                            int endMs = playingWindow.endPositionMs;
                            // The placement spans the whole playing window, and the start and end
                            // milliseconds are passed twice.
                            app.editor.effects.EffectPlaybackSegment placement = new app.editor.effects.EffectPlaybackSegment(0, startPosition, endPosition, startMs, endMs, startMs, endMs, null);
                            // The edit text is read again here rather than reusing enteredText; a
                            // null value leaves fallbackText at "".
                            Editable currentText = editText.getText();
                            if (currentText != null) {
                                String currentString = currentText.toString();
                                if (currentString != null) {
                                    fallbackText = currentString;
                                }
                            }
                            String addMessage = "addText = ".concat(fallbackText);
                            Checks.checkNotNullParameter(addMessage, "message");
                            Log.d("TemplateEditorManager", addMessage);
                            effects.CaptionEffect createdEffect = addManager.textRepository.createEffect(editText, fallbackText, addManager.getCanvasSize(), placement);
                            // When the repository returns no effect, the failure is logged and the
                            // state is left unchanged.
                            if (createdEffect == null) {
                                b0_2.b("TemplateEditorManager", "Cannot create effect: No bundle");
                            } else {
                                kotlinx.coroutines.flow.MutableStateFlow addState = addManager._state;
                                Object addValue;
                                app.editor.effects.TemplateEffectsState addEffectsState;
                                ArrayList addedEffects;
                                // Same retry loop as the removal path, but it appends the new
                                // effect to a copy of the object list.
                                do {
                                    addValue = addState.getValue();
                                    addEffectsState = (app.editor.effects.TemplateEffectsState) addValue;
                                    addedEffects = CollectionUtils.toArrayList((Collection) addEffectsState.objectEffects);
                                    addedEffects.add(createdEffect);
                                } while (!addState.compareAndSet(addValue, addEffectsState.copy(addEffectsState.visualEffects, addEffectsState.musicEffects, addedEffects)));
                            }
                        }
                    } else {
                        app.editor.effects.TemplateEffectsManager updateManager = templateViewModel.effectsManager;
                        updateManager.getClass();
                        Checks.checkNotNullParameter("updateTextEffectText = ".concat(enteredText), "message");
                        // Updating goes through the repository with the existing effect; a null
                        // result skips the replacement and leaves the old effect in place.
                        effects.CaptionEffect updatedEffect = updateManager.textRepository.updateEffect(editText, enteredText, currentEffect);
                        if (updatedEffect != null) {
                            updateManager.replaceTextEffect(updatedEffect, currentEffect);
                        }
                    }
                    templateViewModel.closeTextEditor();
                }
                // After any of the paths, the text actions panel hides colours and styles and
                // resets; a null binding skips this step.
                FragmentTemplateEditorBinding bindingHolder = templateFragment.getBinding();
                if (bindingHolder != null) {
                    EditorV2TextActionsView actionsView = (EditorV2TextActionsView) bindingHolder.captionsPanel.textActionsView;
                    actionsView.showColors(false);
                    actionsView.showStyles(false);
                    actionsView.reset();
                }
                return unit;
            case 24:
                TemplateAdapter templateAdapter = (TemplateAdapter) owner;
                template.editor.TemplateCell templateItem = (template.editor.TemplateCell) captured;
                Checks.checkNotNullParameter((View) input, "it");
                // The adapter's selection callback receives the captured cell's item.
                templateAdapter.onItemSelected.invoke(templateItem.item);
                return unit;
            case 25:
                NavController navigationController = (NavController) owner;
                MutableState destinationState = (MutableState) captured;
                Checks.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) input, "$this$DisposableEffect");
                // The listener writes navigation changes into the captured MutableState.
                listeners.DestinationListener destinationListener = new listeners.DestinationListener(destinationState);
                navigationController.getClass();
                // The listener is added first and then told the current top destination at once
                // (NavController does both), so it does not wait for the next navigation; with an
                // empty back stack no initial call is made.
                navigationController.addOnDestinationChangedListener(destinationListener);
                // The handle is built from the controller and the listener, so disposing it has
                // both at hand.
                return new DisposeHandle(navigationController, destinationListener, 3);
            case 26:
                PromptHandler promptHandler = (PromptHandler) owner;
                JsPromptResult jsPromptResult = (JsPromptResult) captured;
                webbridge.CallResult callResult = (webbridge.CallResult) input;
                // On failure the prompt is cancelled first, then the error must be non-null or
                // requireNonNull throws.
                if (callResult.isFailure) {
                    jsPromptResult.cancel();
                    ErrorReporter errorReporter = promptHandler.bridge.errorReporter;
                    Throwable error = callResult.error;
                    Objects.requireNonNull(error);
                    errorReporter.getClass();
                    ErrorReporter.report(error);
                } else {
                    // On success, a non-null value confirms the prompt with that string and a null
                    // value cancels it, so the prompt is always answered.
                    String promptValue = (String) callResult.value;
                    if (promptValue != null) {
                        jsPromptResult.confirm(promptValue);
                    } else {
                        jsPromptResult.cancel();
                    }
                }
                // This branch returns null instead of UnitValue.
                return null;
            case 27:
                app.trimmer.ClipAdapter galleryAdapter = (app.trimmer.ClipAdapter) owner;
                app.trimmer.ClipViewHolder galleryItem = (app.trimmer.ClipViewHolder) captured;
                Checks.checkNotNullParameter((View) input, "it");
                // The adapter's click callback receives the captured holder's c() value, boxed as
                // an Integer.
                galleryAdapter.onClick.invoke(Integer.valueOf(galleryItem.c()));
                return unit;
            case 28:
                Callback contentCallback = (Callback) owner;
                BiCallback emptyCallback = (BiCallback) captured;
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) input;
                Checks.checkNotNullParameter(listScope, "$this$LazyColumn");
                // The content callback fills the list first, so the empty-state item, when added,
                // comes after that content.
                contentCallback.invoke(listScope);
                // The empty-state item is added only when no empty-state callback was captured; a
                // captured one is not invoked here.
                if (emptyCallback == null) {
                    w0.f_2.b(listScope, null, composables.EmptyState.CONTENT, 3);
                }
                return unit;
            default:
                SaveForFutureConfig toggleViewModel = (SaveForFutureConfig) owner;
                androidx.compose.runtime.State toggleState = (MutableState) captured;
                ((Boolean) input).getClass();
                // The new value is the negation of the captured state's current value; the input
                // is only null-checked. For example, a state holding true gives false.
                boolean toggled = !((Boolean) toggleState.getValue()).booleanValue();
                StateHolder toggleHolder = (StateHolder) toggleViewModel.checked;
                toggleHolder.getClass();
                // The toggled value goes to the config's checked holder, with null as the first
                // argument.
                toggleHolder.updateState(null, Boolean.valueOf(toggled));
                return unit;
        }
    }

    /** invoke, under the name its callers use. */
    @Override
    public final Object a(Object input) {
        return invoke(input);
    }
}
