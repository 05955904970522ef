/*
 * Reacts to LiveData emissions in one of four ways, chosen by kind when the object is built; value
 * holds that kind's payload and owner its receiver. Kind 0 turns a one-shot adjustment-reset event
 * into a snackbar. Kind 1 detaches itself after the first effect list, collects the sorted titles
 * and registers a follow-up callback on the view model. Kind 2 walks a video import through its
 * states, sending successful ranges to the screen that fits the EffectRequestType in value and
 * cleaning up after failures. Kind 3 sorts incoming effects, prepends the manager's default effect
 * and submits the result with the Uri in value.
 */
package app.editor;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import ai.clipping2.PrireNixFragmentFactory;
import animation.UiUtils;
import app.R;
import app.account.ui.DialogHelper;
import app.binding.layouts.EditorOverlayBinding;
import app.captions.LambdaDispatcher;
import app.captions.ObserverAdapter;
import app.captions2.EditorV2Fragment;
import app.core3.EffectRequestType;
import app.core3.SerializableCameraTrack;
import app.di.definitions.EditorComponent;
import app.dialog.OneShot;
import app.dispatch6.SessionEditor;
import app.dispatch6.SessionFileRepository;
import app.editor.effects.ConfirmDialogType;
import app.editor.effects.EffectsManager;
import app.editor4.TrimmerError;
import editor.model.TimedVideo;
import editor.model.VideoRangeList;
import editor.model.VideoRecordRange;
import app.session.Failure;
import app.session.Idle;
import app.session.ImportState;
import app.session.ImportVideoProgress;
import app.session.InProgress;
import app.session.Success;
import app.session.TaskRunner;
import app.session.VideoCreationViewModel;
import app.trimmer.VideoTrimmerFragment;
import app.trimmer.VideoTrimmerViewModel;
import app.ui.callbacks.DispatchingCallback;
import databinding.TemplateClipsBinding;
import dialog.AlertDialogKt;
import drafts.SortKeys;
import errors.UnmatchedBranchException;
import license.License;
import license.LicenseHelper;
import matching.ItemMatcher;
import template.editor.TemplateEditorFragment2;
import com.fenriro.sdk.core.effects.Effect;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.data.templates.Template;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Each instance keeps one kind for life. It must observe a LiveData whose element type fits that
 * kind: OneShot events for 0 and 2, and a List of Effect for 1 and 3. A wrong pairing fails with a
 * ClassCastException inside onChanged.
 */
public final class VideoCreationObserver implements Observer {
    // Selects which of the observer behaviours onChanged runs.
    public final int kind;
    /**
     * The payload depends on kind: an EditorOverlayBinding for 0, a LiveData for 1, an EffectRequestType
     * for 2 and a Uri for 3.
     */
    public Object value;
    /**
     * The receiver depends on kind: an EditorFragment for 0, an EditorViewModel for 1, a
     * VideoCreationActivity for 2 and an EffectsManager for 3.
     */
    public final Object owner;

    /**
     * obj becomes value and obj2 becomes owner. i is not range-checked, so any kind other than 0,
     * 1 or 2 falls to the default branch and is treated as the EffectsManager path.
     */
    public VideoCreationObserver(Object obj, Object obj2, int i) {
        this.kind = i;
        this.value = obj;
        this.owner = obj2;
    }

    /**
     * value stays null here and must be set to an EffectRequestType before an import finishes.
     */
    public VideoCreationObserver(VideoCreationActivity activity) {
        this.kind = 2;
        this.owner = activity;
    }

    public VideoCreationObserver(EffectsManager effectsManager) {
        this.kind = 3;
        this.owner = effectsManager;
        // Starting with Uri.EMPTY gives kind 3 a non-null Uri to submit until value is reassigned.
        Uri uri = Uri.EMPTY;
        this.value = uri;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // kind and owner are final, so every call on one instance takes the same branch; only
        // value can differ between calls.
        int i2 = this.kind;
        Object obj2 = this.owner;
        switch (i2) {
            case 0: {
                OneShot oneShot = (OneShot) obj;
                // A snackbar appears only when the event is non-null and take() returns a non-null
                // result; in every other case nothing is shown.
                if (oneShot != null && oneShot.take() != null) {
                    FrameLayout container = ((EditorOverlayBinding) this.value).container;
                    String string = ((EditorFragment) obj2).getString(R.string.adjustments_reset_done);
                    UiUtils.makeSnackbar(container, string);
                    return;
                }
                return;
            }
            case 1: {
                ((LiveData) this.value).removeObserver(this);
                // Effects are sorted with SortKeys(27) before their titles are taken, so arrayList
                // holds titles in that sorted order. The 10 only sizes the list when the input is
                // not a Collection.
                List sortedEffects = CollectionsKt.sortedWith((List) obj, new SortKeys(27));
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedEffects, 10));
                Iterator it = sortedEffects.iterator();
                while (it.hasNext()) {
                    arrayList.add(((Effect) it.next()).getTitle());
                }
                // The flag starts true and is boxed in a Ref.BooleanRef shared with the
                // EditorFragment2 instance, so a change made through either reference is seen by
                // both.
                Ref.BooleanRef booleanRef = new Ref.BooleanRef();
                booleanRef.element = true;
                EditorViewModel editorViewModel2 = (EditorViewModel) obj2;
                androidx.lifecycle.N_2 titlesLive = editorViewModel2.effectItems;
                MediatorLiveData remountIfKitChangedTrigger = editorViewModel2.editorSession.getProcessingEffectsMediator();
                EditorFragment2 wrappers = new EditorFragment2(editorViewModel2, arrayList, booleanRef, 0);
                // Added with m, so that the next panel's selectMode (MusicEffectLoader) finds and removes it.
                titlesLive.m(remountIfKitChangedTrigger, new ObserverAdapter(3, wrappers));
                return;
            }
            case 2: {
                OneShot oneShot2 = (OneShot) obj;
                VideoCreationActivity videoCreationActivity = (VideoCreationActivity) obj2;
                // The result of take() is cast straight to ImportState. A null result matches none
                // of the instanceof checks below, so it ends in the warning "Unhandled video
                // import state - null".
                ImportState importState = (ImportState) oneShot2.take();
                if (importState instanceof InProgress) {
                    // InProgress is rewrapped as ImportVideoProgress with the same progress before
                    // it goes to Z. value is not read here, so progress updates work even before
                    // the mode is assigned.
                    ImportState importState2 = new ImportVideoProgress(((InProgress) importState).progress);
                    videoCreationActivity.Z(importState2);
                    return;
                }
                Idle idle = Idle.instance;
                if (importState instanceof Success) {
                    // Z receives Idle before the mode is checked, so that handoff still happens if
                    // the mode lookup below throws.
                    videoCreationActivity.Z(idle);
                    Success success = (Success) importState;
                    VideoRangeList videoRangeList = success.videoRangeList;
                    Bundle bundle = success.bundle;
                    // For kind 2 the constructor leaves value null, so an EffectRequestType must be
                    // assigned before a Success or Failure arrives. Otherwise the next line
                    // throws.
                    EffectRequestType editMode = (EffectRequestType) this.value;
                    if (editMode == null) {
                        throw new UninitializedPropertyAccessException("mode");
                    }
                    List<VideoRecordRange> list3 = videoRangeList.data;
                    // An empty range list stops here, whatever the mode, and no screen is opened.
                    if (!list3.isEmpty()) {
                        switch (editMode) {
                            case NORMAL: {
                                EditorComponent diDefinitions = (EditorComponent) videoCreationActivity.n0.getValue();
                                if (videoCreationActivity.viewModel == null) {
                                    throw new UninitializedPropertyAccessException("viewModel");
                                }
                                ArrayList arrayList2 = new ArrayList();
                                Iterator<VideoRecordRange> it2 = list3.iterator();
                                while (it2.hasNext()) {
                                    VideoRecordRange next = it2.next();
                                    arrayList2.add(next.sourceUri);
                                    Uri uri = next.imageSourceUri;
                                    if (uri != null) {
                                        arrayList2.add(uri);
                                    }
                                }
                                diDefinitions.getClass();
                                VideoCreationViewModel videoCreationViewModel = videoCreationActivity.viewModel;
                                if (videoCreationViewModel == null) {
                                    throw new UninitializedPropertyAccessException("viewModel");
                                }
                                // In NORMAL mode, i0 receives the whole VideoRangeList, the Uri
                                // from the view model's uriProvider and null as its third
                                // argument; viewModel must be initialised or this branch throws.
                                videoCreationActivity.i0(videoRangeList, videoCreationViewModel.uriProvider.getUri(), null);
                                return;
                            }
                            case ADD_TO_TRIMMER: {
                                VideoTrimmerFragment trimmerFragment = com.google.android.gms.internal.mlkit_vision_face_bundled.ScreenLookup.d(videoCreationActivity);
                                // If ScreenLookup.d finds no trimmer fragment, the imported ranges
                                // are dropped without any message.
                                if (trimmerFragment != null) {
                                    trimmerFragment.addVideoRanges(list3);
                                    return;
                                }
                                return;
                            }
                            case ADD_TO_VIDEO_EDITING: {
                                VideoCreationViewModel videoCreationViewModel3 = videoCreationActivity.viewModel;
                                if (videoCreationViewModel3 == null) {
                                    throw new UninitializedPropertyAccessException("viewModel");
                                }
                                License license = LicenseHelper.getLicense();
                                if (license.editingEnabled && (license.fullAccess || license.trialAccess)
                                        && !Intrinsics.areEqual(videoCreationViewModel3.requestType, EffectRequestType.NORMAL)) {
                                    videoCreationViewModel3.eventDispatcher.getClass();
                                }
                                EditorV2Fragment editorV2Fragment = com.google.android.gms.internal.mlkit_vision_face_bundled.ScreenLookup.e(videoCreationActivity);
                                // Without an EditorV2Fragment, neither the back stack nor the
                                // ranges are touched.
                                if (editorV2Fragment != null) {
                                    // The gallery over the editor (its back-stack entry) closes, as the images editor's pick does.
                                    videoCreationActivity.getSupportFragmentManager().popBackStack("GalleryPagerFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                    editorV2Fragment.addGalleryRanges(list3);
                                    return;
                                }
                                return;
                            }
                            case AI_CLIPPING: {
                                VideoCreationViewModel videoCreationViewModel4 = videoCreationActivity.viewModel;
                                if (videoCreationViewModel4 == null) {
                                    throw new UninitializedPropertyAccessException("viewModel");
                                }
                                ((SessionEditor) videoCreationViewModel4.sessionEditor).clearPrireNixSession();
                                FragmentManager supportFragmentManager = videoCreationActivity.getSupportFragmentManager();
                                com.google.android.gms.internal.mlkit_vision_face_bundled.D_2.b(supportFragmentManager,
                                        PrireNixFragmentFactory.newInstance(videoRangeList, false), "PrireNixFragment", false);
                                return;
                            }
                            case TEMPLATE: {
                                // Template mode needs two entries in the Success bundle: a
                                // Template parcelable under "template" and an integer list under
                                // "templateSelectedDurations". If either is missing, only a
                                // warning is logged.
                                Template template = (Template) bundle.getParcelable("template");
                                List integerArrayList = bundle.getIntegerArrayList("templateSelectedDurations");
                                if (template == null || integerArrayList == null) {
                                    Log.w("VideoCreationActivity", "Cannot start template editing: null", null);
                                    return;
                                }
                                // Ranges and durations are paired in order and pairing stops at
                                // the shorter list. For example, three ranges with two durations
                                // give two TimedVideo entries and the third range is left out.
                                ArrayList arrayList3 = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(list3, 10), CollectionsKt.collectionSizeOrDefault(integerArrayList, 10)));
                                Iterator it3 = list3.iterator();
                                Iterator it4 = integerArrayList.iterator();
                                while (it3.hasNext() && it4.hasNext()) {
                                    Object next = it3.next();
                                    // Each int duration is widened to long. It goes in as the
                                    // fourth argument of copy$default and is also the TimedVideo's
                                    // own duration.
                                    long duration = ((Number) it4.next()).intValue();
                                    arrayList3.add(new TimedVideo(VideoRecordRange.copy$default((VideoRecordRange) next, null, null, 0L, duration, null, null, 0.0f, 65439), duration));
                                }
                                FragmentManager supportFragmentManager2 = videoCreationActivity.getSupportFragmentManager();
                                TemplateEditorFragment2 templateEditorFragment = new TemplateEditorFragment2();
                                // The paired videos and the template travel to the new fragment as
                                // arguments under ARG_VIDEOS and ARG_TEMPLATE. The fragment then
                                // goes to D_2.b with the tag TemplateEditorFragment.
                                templateEditorFragment.setArguments(h6_2.b(new Pair("ARG_VIDEOS", arrayList3), new Pair("ARG_TEMPLATE", template)));
                                com.google.android.gms.internal.mlkit_vision_face_bundled.D_2.b(supportFragmentManager2,
                                        templateEditorFragment, "TemplateEditorFragment", false);
                                return;
                            }
                            // Green-screen and weatherman modes, with or without the request
                            // suffix, do nothing on success even when ranges are present.
                            case GREEN_SCREEN:
                            case GREEN_SCREEN_REQUEST:
                            case WEATHERMAN:
                            case WEATHERMAN_REQUEST:
                                return;
                            default:
                                // Any EffectRequestType not listed above throws instead of being ignored.
                                throw new UnmatchedBranchException(0);
                        }
                    }
                    return;
                }
                if (importState instanceof Failure) {
                    videoCreationActivity.Z(idle);
                    Failure failure = (Failure) importState;
                    // A Failure also needs the mode and throws without one. By then Z has already
                    // received Idle.
                    EffectRequestType editMode2 = (EffectRequestType) this.value;
                    if (editMode2 == null) {
                        throw new UninitializedPropertyAccessException("mode");
                    }
                    Throwable th = failure.cause;
                    // A cause selects a snackbar: trimmer_failed for a TrimmerError, otherwise the
                    // generic import-failed text. Without a cause, a failure that was not
                    // cancelled shows the IMPORT_FAILED confirm dialog, and a cancelled one shows
                    // nothing.
                    if (th != null) {
                        int i3 = th instanceof TrimmerError ? R.string.trimmer_failed : R.string.videoeditor_failed_to_import;
                        TemplateClipsBinding templateClipsBinding = videoCreationActivity.binding;
                        if (templateClipsBinding == null) {
                            throw new UninitializedPropertyAccessException("binding");
                        }
                        FrameLayout frameLayout = (FrameLayout) templateClipsBinding.videoCreationParentView;
                        UiUtils.showSnackbarById(i3, frameLayout);
                    } else if (!failure.isCancelled) {
                        VideoCreationViewModel videoCreationViewModel5 = videoCreationActivity.viewModel;
                        if (videoCreationViewModel5 == null) {
                            throw new UninitializedPropertyAccessException("viewModel");
                        }
                        AlertDialogKt alertDialogKt = videoCreationViewModel5.alertDialog;
                        WeakReference weakReference = new WeakReference(videoCreationActivity);
                        FragmentManager supportFragmentManager3 = videoCreationActivity.getSupportFragmentManager();
                        // The dialog receives the activity through a WeakReference and a
                        // TaskRunner built from the activity and the mode; the view model's
                        // alertDialog and the support FragmentManager are passed along.
                        DialogHelper.showConfirmDialog$default(alertDialogKt, weakReference, supportFragmentManager3, ConfirmDialogType.IMPORT_FAILED, new TaskRunner(videoCreationActivity, editMode2, 1), null, null, 104);
                    }
                    // Mode-specific cleanup follows in every failure path, whether or not a
                    // message was shown.
                    switch (editMode2) {
                        case NORMAL: {
                            VideoCreationViewModel videoCreationViewModel6 = videoCreationActivity.viewModel;
                            if (videoCreationViewModel6 == null) {
                                throw new UninitializedPropertyAccessException("viewModel");
                            }
                            SessionEditor sessionEditor = (SessionEditor) videoCreationViewModel6.sessionEditor;
                            sessionEditor.getClass();
                            SessionFileRepository fileRepository = sessionEditor.sessionStorage;
                            Log.d("SessionEditor", "Clear movies");
                            // The camera track is read from the session file before StorageFiles.a
                            // and resetState run. Afterwards the same track, the repository and
                            // that file go to invokeSynchronized through LambdaDispatcher.
                            SerializableCameraTrack cameraTrack = fileRepository.deserializeCameraTrack(sessionEditor.getSessionFile());
                            File moviesDir = sessionEditor.fileProvider.createStorage().moviesDir;
                            // mkdirs makes sure the movies directory exists before StorageFiles.a
                            // receives it; the result of mkdirs is not checked.
                            if (!moviesDir.exists()) {
                                moviesDir.mkdirs();
                            }
                            com.google.android.gms.internal.mlkit_vision_face_bundled.StorageFiles.a(moviesDir);
                            sessionEditor.resetState();
                            File trackFile = sessionEditor.getSessionFile();
                            SessionFileRepository.logWithMainThreadFlag("serializeCameraTrack");
                            fileRepository.invokeSynchronized(trackFile, new LambdaDispatcher(cameraTrack, fileRepository, trackFile, 16));
                            return;
                        }
                        case ADD_TO_TRIMMER: {
                            VideoTrimmerFragment trimmerFragment2 = com.google.android.gms.internal.mlkit_vision_face_bundled.ScreenLookup.d(videoCreationActivity);
                            if (trimmerFragment2 != null) {
                                VideoTrimmerViewModel viewModel = trimmerFragment2.getViewModel();
                                List timeline = viewModel.getTimeline();
                                // The list holds the path of every source Uri still on the trimmer
                                // timeline. These paths, wrapped in DispatchingCallback(…, 13), go
                                // to StorageFiles.b along with the cache directory's files.
                                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(timeline, 10));
                                Iterator it5 = timeline.iterator();
                                while (it5.hasNext()) {
                                    arrayList4.add(((VideoRecordRange) it5.next()).sourceUri.getPath());
                                }
                                File file = ((SessionEditor) viewModel.sessionEditor).fileProvider.createStorage().cacheDir;
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                                // listFiles returns null when the directory cannot be listed, and
                                // in that case nothing is passed on.
                                File[] listFiles = file.listFiles();
                                if (listFiles != null) {
                                    com.google.android.gms.internal.mlkit_vision_face_bundled.StorageFiles.b(listFiles, new DispatchingCallback(arrayList4, 13));
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // Every other mode needs no cleanup after a failure.
                        default:
                            return;
                    }
                }
                // Any other state, including a null from take(), is only logged and causes no
                // further action.
                String concat = "Unhandled video import state - " + importState;
                Log.w("VideoCreationActivity", concat, null);
                return;
            }
            default: {
                // Any kind other than 0, 1 or 2 lands here and expects a List of Effect together
                // with an EffectsManager owner.
                List list4 = (List) obj;
                EffectsManager effectsManager = (EffectsManager) obj2;
                List sortedEffects2 = CollectionsKt.sortedWith(list4, new SortKeys(27));
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedEffects2, 10));
                Iterator it6 = sortedEffects2.iterator();
                while (it6.hasNext()) {
                    arrayList5.add(((Effect) it6.next()).getTitle());
                }
                // The titles come from the sorted list, but CollectionHelpers.c receives the
                // unsorted list4 with those titles and ItemMatcher(11). Its result is placed after
                // the manager's defaultEffect, so the default always comes first in the submitted
                // list.
                List mergedEffects = CollectionsKt.plus((Collection) CollectionsKt.listOf(effectsManager.defaultEffect),
                        (Iterable) com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers.c(list4, arrayList5,
                        new ItemMatcher(11)));
                // value is the Uri.EMPTY set by the EffectsManager constructor unless it was
                // reassigned; a null value is cast and passed without any check.
                effectsManager.submitEffects((Uri) this.value, mergedEffects);
                return;
            }
        }
    }
}
