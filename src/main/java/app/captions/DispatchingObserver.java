/*
 * Routes LiveData emissions to one of fourteen handlers, chosen by the integer kind given at
 * construction, with target holding the object that handler casts and acts on. The handlers cover
 * caption playback segments for two caption view models, export results for the video creation
 * screen, music track editing in a dialog, and listener fan-out through executors. Others handle
 * AR and beauty effect lists, aspect and picture-in-picture camera updates, timeline position
 * clamping and cover selection states. Each handler casts both target and the emitted value, so
 * kind, target type and value type must agree, or a ClassCastException is thrown.
 */
package app.captions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.camera.config2.PresetSize;
import app.camera.ui.CameraViewModel;
import app.camera3.CameraAREffectHandler;
import app.camera3.PipMode;
import app.camera5.CameraProvider;
import app.camera5.CameraSession;
import app.captions3.CaptionsEditorViewModel;
import app.core3.RawSoundData;
import app.dialog.OneShot;
import app.editor.effects.ConfirmDialogType;
import app.editor.effects.ErrorState;
import app.editor.effects.IdleState;
import app.editor.effects.LoadingState;
import app.editor.effects.UiState;
import app.editor.effects.UriSuccessState;
import app.editor.music.EditMusicPresenter;
import app.editor.music.ZenteToConfig;
import app.editor.overlay.TaskRunner;
import app.editor4.BeautyBackgroundEffectsViewModel;
import app.editor4.EditorListener;
import app.effects.coroutine.EditorNavigation;
import app.effects.coroutine.TimelineBaseViewModel;
import app.export.ExportCancelAction;
import app.export.ExportError;
import app.export.ExportIdle;
import app.export.ExportProgress;
import app.export.ClippingTransitionListener;
import app.export.ExportStopped;
import app.export.ExportSuccess;
import app.export.ExportTaskParams;
import app.export.ExportViewModel;
import app.media.core.AbstractDelegate;
import app.media2.AbstractEffectsController;
import app.media2.ColorItemValue;
import app.music.ui.DeferredLayoutListener;
import app.music.ui.TrimmerLayoutListener;
import app.zenteto.EditTrackDialog;
import app.zenteto.ZenteToViewModel;
import app.zenteto.CaptionsSource;
import app.session.ExportVideoProgress;
import app.session.Idle;
import app.session.IntentExtrasProvider;
import app.session.SessionState;
import app.session.VideoCreationViewModel;
import app.trimmer.VideoTrimmerViewModel;
import app.ui.callbacks.DispatchingCallback;
import app.video2.VideoPlayer;
import app.account.ui.DialogHelper;
import cover.editor.ExtendedCoverFragment;
import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.fenriro.sdk.core.effects.EqualizerEffect;
import com.fenriro.sdk.ve.data.aspect.AspectSettings;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;
import com.fenriro.sdk.veui.ui.widget.music.MediaTrimmerContainerView;
import com.fenriro.sdk.veui.ui.widget.music.MediaTrimmerView;
import com.fenriro.sdk.veui.ui.widget.music.SoundWaveView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.MusicEffects;
import app.creation.CreationCompanion;
import dialog.AlertDialogKt;
import B5.ButtonsBinding;
import databinding.TemplateClipsBinding;
import observers.InputViews;
import events.Event;
import events.EntryTask;
import animation.UiUtils;
import captionsdata.Caption;
import captionstyle.PlayableSegment;
import license.LicenseHelper;
import results.EffectsResult;
import results.Success;
import results.Failure;
import pip.PipLayout;
import app.action.ActionFlowHost;
import app.action.ActionScope;
import export.ExportComponent;
import sorting.EffectComparator;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * One instance serves one purpose: kind picks the branch of onChanged and, being final, never
 * changes after construction.
 */
public final class DispatchingObserver implements Observer {
    /**
     * Branch selector: 0 to 12 pick the numbered cases, and any other value, negative ones
     * included, falls to the cover-state handler.
     */
    public final int kind;
    /**
     * Receiver of the branch's work; its runtime type must match what the chosen branch casts it
     * to.
     */
    public final Object target;

    /**
     * Called with each new value. The three locals below are scratch state shared by the branches,
     * and their initial values of false, null and null are what a branch keeps when it finds no
     * match.
     */
    @Override
    public final void onChanged(Object obj) {
        boolean selected = false;
        Object found = null;
        PlayableSegment playableSegment = null;
        switch (this.kind) {
            case 0:
                // Kind 0 maps a playback position, emitted as a Long and truncated to int, to the
                // caption segment that should play. With a caption selected it only guards that
                // caption's end; otherwise it looks up which caption covers the position.
                CaptionsViewModel captionsViewModel = (CaptionsViewModel) this.target;
                int longValue = (int) ((Long) obj).longValue();
                Caption captionItem = captionsViewModel.selectedCaption;
                androidx.lifecycle.K_2 segmentLiveData = captionsViewModel.playableSegment;
                // No selected caption, so all captions are scanned. An empty or unset list leaves
                // playableSegment null, and nothing is published.
                if (captionItem == null) {
                    androidx.lifecycle.K_2 captionsLiveData = captionsViewModel.checkableCaptions;
                    List list = (List) captionsLiveData.d();
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    if (!((Collection) list).isEmpty()) {
                        // Position 0 skips the scan and always yields segment 0 with the flag
                        // false.
                        if (longValue != 0) {
                            int index = 0;
                            // The first caption whose closed range from startMs to endMs contains
                            // the position wins. For example, captions 0–1000 and 1000–2500 at
                            // position 1000 give index 0, because both bounds are inclusive and
                            // the loop breaks on the first hit; position 1200 gives index 1. No
                            // hit leaves playableSegment null.
                            for (Object next : list) {
                                int nextIndex = index + 1;
                                // The index can only turn negative after int overflow, and this
                                // branch ends in a throw.
                                if (index < 0) {
                                    Fl.p_2.p();
                                    throw null;
                                }
                                Caption captionItem2 = (Caption) ((ColorItemValue) next).value;
                                long positionMs = longValue;
                                if (captionItem2.startMs <= positionMs && captionItem2.endMs >= positionMs) {
                                    // The flag stored in the segment is the inverse of selected on
                                    // the item Fl.o_2.S returns from a fresh read of the list, not
                                    // on the matched caption. When that read gives null, selected
                                    // stays false and the flag is true.
                                    List list2 = (List) captionsLiveData.d();
                                    if (list2 != null) {
                                        ColorItemValue segmentItem = (ColorItemValue) Fl.o_2.S(list2);
                                        if (segmentItem != null) {
                                            selected = segmentItem.selected;
                                        }
                                    }
                                    playableSegment = new PlayableSegment(index, !selected);
                                    break;
                                }
                                index = nextIndex;
                            }
                        } else {
                            playableSegment = new PlayableSegment(0, false);
                        }
                    }
                    PlayableSegment playableSegment2 = (PlayableSegment) segmentLiveData.d();
                    // Only a non-null segment that differs from the current one is published, so
                    // repeated positions inside one caption do not emit the same value again.
                    if (playableSegment != null && !Intrinsics.areEqual(playableSegment2, playableSegment)) {
                        Intrinsics.checkNotNullParameter("Playable segment is changed: position = " + longValue + " ms, new = " + playableSegment
                                + ", previous = " + playableSegment2, "message");
                        segmentLiveData.i(playableSegment);
                    }
                } else {
                    // A selected caption bounds playback by its end time, truncated to int. For
                    // example, with endMs 5000, position 5000 stops playback, position 5033 stops
                    // it and seeks back to 5000, and any earlier position leaves playback running.
                    int i3 = (int) captionItem.endMs;
                    if (longValue == i3) {
                        captionsViewModel.playCaptions(false);
                    }
                    if (longValue > i3) {
                        captionsViewModel.playCaptions(false);
                        captionsViewModel.seekToCaption(i3);
                    }
                }
                return;
            // Kind 1 passes the value unchanged to the target function.
            case 1:
                ((Function1) this.target).invoke(obj);
                return;
            case 2:
                // Kind 2 reacts to export state on the video creation activity. P0 holds the
                // previous export state and is overwritten only at the end, so the progress branch
                // can tell the first progress update from later ones.
                VideoCreationActivity videoCreationActivity = (VideoCreationActivity) this.target;
                ClippingTransitionListener exportState = (ClippingTransitionListener) obj;
                CreationCompanion videoCreationCompanion = VideoCreationActivity.Q0;
                Idle idle = Idle.instance;
                Intrinsics.checkNotNullParameter(exportState, "result");
                Fragment currentFragment = com.google.android.gms.internal.mlkit_vision_face_bundled.ScreenLookup.b(videoCreationActivity);
                EditorNavigation editorNavigation = currentFragment instanceof EditorNavigation ? (EditorNavigation) currentFragment : null;
                // Session state is read before any Z call below, so the ExportVideoProgress checks
                // in later branches see the state from before this update.
                SessionState sessionState = (SessionState) videoCreationActivity.G0.e(VideoCreationActivity.R0[0], videoCreationActivity);
                // Progress forwards the percentage, and hides the editor only on the switch into
                // progress, that is when the previous export state was not already progress.
                if (exportState instanceof ExportProgress) {
                    videoCreationActivity.Z(new ExportVideoProgress(((ExportProgress) exportState).percentage));
                    if (!(videoCreationActivity.P0 instanceof ExportProgress) && editorNavigation != null) {
                        editorNavigation.hideEditor();
                    }
                } else {
                    boolean exported = exportState instanceof ExportSuccess;
                    if (exported) {
                        ExportSuccess exportSuccess = (ExportSuccess) exportState;
                        // Links come from the links array inside the export_output bundle; when
                        // either is absent the log shows null.
                        Bundle bundle = exportSuccess.additionalExportData.getBundle("export_output");
                        List asList;
                        Parcelable[] links;
                        if (bundle != null && (links = bundle.getParcelableArray("links")) != null) {
                            asList = Fl.ArrayHelpers.L(links);
                        } else {
                            asList = null;
                        }
                        String exportedLinksMessage = "Exported links " + asList;
                        Intrinsics.checkNotNullParameter(exportedLinksMessage, "message");
                        Log.d("VideoCreationActivity", exportedLinksMessage);
                        videoCreationActivity.Z(idle);
                        ((ExportComponent) videoCreationActivity.m0.getValue()).getClass();
                        // Result code -1 is Activity.RESULT_OK, and the success object is returned
                        // to the caller under EXTRA_EXPORTED_SUCCESS.
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_EXPORTED_SUCCESS", exportSuccess);
                        videoCreationActivity.setResult(-1, intent);
                        videoCreationActivity.finish();
                        // Runs only if the session was in ExportVideoProgress before this update.
                        // L0 must already be set, or UninitializedPropertyAccessException is
                        // thrown. The export controller is stopped, then the screen finishes when
                        // the export view model is an ExportViewModel, and otherwise the editor is
                        // shown again.
                        if (sessionState instanceof ExportVideoProgress) {
                            VideoCreationViewModel videoCreationViewModel = videoCreationActivity.L0;
                            if (videoCreationViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            videoCreationViewModel.exportController.stop();
                            if (exported && videoCreationViewModel.exportViewModel instanceof ExportViewModel) {
                                Log.d("VideoCreationActivity", "Export completed successfully -> FINISH");
                                videoCreationActivity.finish();
                            } else {
                                Log.d("VideoCreationActivity", "Export completed successfully -> PROCEED EDITING");
                                if (editorNavigation != null) {
                                    editorNavigation.showEditor();
                                }
                            }
                        }
                    } else if (exportState instanceof ExportError) {
                        // An error returns the session to idle and shows the error type's message
                        // as a snackbar on the parent view, which needs M0 to be initialized. The
                        // editor's loading indicator is cleared only if an export was in progress.
                        videoCreationActivity.Z(idle);
                        TemplateClipsBinding templateClipsBinding = videoCreationActivity.M0;
                        if (templateClipsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FrameLayout frameLayout = (FrameLayout) templateClipsBinding.parentView;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "videoCreationParentView");
                        UiUtils.showSnackbarById(((ExportError) exportState).type.getMessageResId(), frameLayout);
                        if ((sessionState instanceof ExportVideoProgress) && editorNavigation != null) {
                            editorNavigation.setLoading(false);
                        }
                    } else if (exportState instanceof ExportStopped) {
                        // A stop gets the same idle and loading reset as an error. For the
                        // INTERRUPT reason only, an export-interrupted confirm dialog is also
                        // shown through the support fragment manager, with the activity passed in
                        // a WeakReference.
                        videoCreationActivity.Z(idle);
                        if ((sessionState instanceof ExportVideoProgress) && editorNavigation != null) {
                            editorNavigation.setLoading(false);
                        }
                        if (((ExportStopped) exportState).reason == ExportCancelAction.INTERRUPT) {
                            VideoCreationViewModel videoCreationViewModel2 = videoCreationActivity.L0;
                            if (videoCreationViewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            AlertDialogKt alertDialogKt = videoCreationViewModel2.alertDialog;
                            WeakReference weakReference = new WeakReference<>(videoCreationActivity);
                            FragmentManager supportFragmentManager = videoCreationActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                            DialogHelper.showDialog(alertDialogKt, weakReference, supportFragmentManager, ConfirmDialogType.EXPORT_INTERRUPTED, new IntentExtrasProvider(videoCreationActivity, 22), null, null, 104);
                        }
                    } else {
                        // Any export state other than the five handled types throws
                        // NoWhenBranchMatchedException, so a new state subtype needs its own
                        // branch here.
                        if (!(exportState instanceof ExportIdle)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        videoCreationActivity.Z(idle);
                        if ((sessionState instanceof ExportVideoProgress) && editorNavigation != null) {
                            editorNavigation.setLoading(false);
                        }
                    }
                }
                // Stored after all branches so the next emission compares against this one.
                videoCreationActivity.P0 = exportState;
                return;
            case 3:
                // Kind 3 applies a newly observed music effect to the track edit dialog: title,
                // first-time trimmer setup, playback reload and waveform. A null effect does
                // nothing, and the dialog's effect field is replaced only at the end.
                EditTrackDialog editTrackDialog = (EditTrackDialog) this.target;
                EditorMusicEffect editorMusicEffect = (EditorMusicEffect) obj;
                EditTrackDialog.Companion editTrackCompanion = EditTrackDialog.companion;
                if (editorMusicEffect != null) {
                    editTrackDialog.getBinding().title.setText(MusicEffects.b(editorMusicEffect));
                    // Trimmer setup runs only while trimming is still disabled. Enabling it at the
                    // end of the laid-out path makes later emissions skip this block.
                    if (!editTrackDialog.getBinding().trimmerContainer.getTrimmingEnabled()) {
                        long startOnSourceMs = editorMusicEffect.getStartOnSourceMs();
                        long endOnSourceMs = editorMusicEffect.getNormalSpeedEffectDurationMs() + startOnSourceMs;
                        MediaTrimmerContainerView mediaTrimmerContainerView = editTrackDialog.getBinding().trimmerContainer;
                        ZenteToViewModel viewModel = editTrackDialog.getViewModel();
                        ZenteToConfig zenteToConfig = viewModel.getEditMusicConfig();
                        EditorMusicEffect editorMusicEffect2 = (EditorMusicEffect) viewModel.selectedEffectLiveData.getValue();
                        // The minimum selection is 100 ms as a fraction of the source length of
                        // the view model's selected effect. It stays 0 when there is no selected
                        // effect or its source is 100 ms or shorter. For example, a 20000 ms
                        // source gives 0.005.
                        float minSelection = 0.0F;
                        if (editorMusicEffect2 != null) {
                            zenteToConfig.getClass();
                            if (100L < editorMusicEffect2.getSourceDurationMs()) {
                                minSelection = (float) 100L / editorMusicEffect2.getSourceDurationMs();
                            }
                        }
                        // The selected range is expressed as fractions of the source. For example,
                        // start 5000, normal-speed duration 3000 and source 20000 give 0.25 to
                        // 0.4.
                        Range<Float> range = new Range<>((float) editorMusicEffect.getStartOnSourceMs() / editorMusicEffect.getSourceDurationMs(),
                                (float) endOnSourceMs / editorMusicEffect.getSourceDurationMs());
                        ButtonsBinding trimmerBinding = mediaTrimmerContainerView.getBinding();
                        // Handle limits need measured widths. If the container is not laid out,
                        // the whole setup is deferred to a layout listener; if only the trimmer
                        // view is not, just the left-handle minimum waits for its layout.
                        if (mediaTrimmerContainerView.isLaidOut() && !mediaTrimmerContainerView.isLayoutRequested()) {
                            MediaTrimmerView trimmerView = (MediaTrimmerView) trimmerBinding.trimmerView;
                            if (trimmerView.isLaidOut() && !trimmerView.isLayoutRequested()) {
                                trimmerView.setLeftHandleMin(trimmerView.getTrackWidth() * minSelection);
                            } else {
                                trimmerView.addOnLayoutChangeListener(new DeferredLayoutListener(trimmerView, minSelection, 0));
                            }
                            ((MediaTrimmerView) trimmerBinding.trimmerView).setRange(range);
                            mediaTrimmerContainerView.setTrimmingEnabled(true);
                        } else {
                            mediaTrimmerContainerView.addOnLayoutChangeListener(new TrimmerLayoutListener(mediaTrimmerContainerView, minSelection, range));
                        }
                    }
                    EditorMusicEffect editorMusicEffect3 = editTrackDialog.effect;
                    // Reload is skipped when both the play URI and the equalizer filter graph
                    // equal those of the last applied effect. A missing equalizer counts as a null
                    // graph, so two effects without one match.
                    reload: {
                        // Same source and same equalizer: the current playback is kept.
                        if (Intrinsics.areEqual(editorMusicEffect3 != null ? editorMusicEffect3.getPlayUri() : null, editorMusicEffect.getPlayUri())) {
                            EditorMusicEffect editorMusicEffect4 = editTrackDialog.effect;
                            String filterGraph;
                            EqualizerEffect previousEqualizer;
                            if (editorMusicEffect4 != null && (previousEqualizer = editorMusicEffect4.getEqualizerEffect()) != null) {
                                filterGraph = previousEqualizer.getFilterGraph();
                            } else {
                                filterGraph = null;
                            }
                            EqualizerEffect equalizerEffect = editorMusicEffect.getEqualizerEffect();
                            if (Intrinsics.areEqual(filterGraph, equalizerEffect != null ? equalizerEffect.getFilterGraph() : null)) {
                                break reload;
                            }
                        }
                        // Both references come from getCaptionsSource and are cast to
                        // EditMusicPresenter, so that source must be one. Playback is paused, and
                        // the player is released when its O1() returns true, before the new source
                        // is set.
                        ZenteToViewModel viewModel2 = editTrackDialog.getViewModel();
                        CaptionsSource musicEffectsRepository = viewModel2.getCaptionsSource();
                        CaptionsSource musicEffectsRepository2 = viewModel2.getCaptionsSource();
                        ((EditMusicPresenter) musicEffectsRepository).pause();
                        EditMusicPresenter editMusicPresenter = (EditMusicPresenter) musicEffectsRepository2;
                        c3.E_2 abstractDelegate = editMusicPresenter.player;
                        if (abstractDelegate != null ? abstractDelegate.O1() : false) {
                            editMusicPresenter.release();
                        }
                        Context applicationContext = editTrackDialog.requireContext().getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        editMusicPresenter.setSource(applicationContext, editorMusicEffect);
                        // With the trimmer active, the view model gets the current range and the
                        // player is moved to the playhead. For example, a playhead at 150 px on a
                        // 600 px track rounds to 25 percent, and with sourceDurationMs 40000 the
                        // value passed to u1 is 25 × 40000 / 100 = 10000.
                        if (editTrackDialog.getBinding().trimmerContainer.getTrimmingEnabled()) {
                            viewModel2.onRangeChanged(editTrackDialog.getBinding().trimmerContainer.getSelectedRange());
                            MediaTrimmerView mediaTrimmerView = (MediaTrimmerView) editTrackDialog.getBinding().trimmerContainer.getBinding().trimmerView;
                            int roundToInt = MathKt.roundToInt(mediaTrimmerView.getPlayheadPosition() / mediaTrimmerView.getTrackWidth() * 100);
                            EditMusicPresenter editMusicPresenter2 = (EditMusicPresenter) musicEffectsRepository2;
                            c3.E_2 abstractDelegate2 = editMusicPresenter2.player;
                            if (abstractDelegate2 != null) {
                                abstractDelegate2.u1(roundToInt * editMusicPresenter2.sourceDurationMs / 100);
                            }
                        }
                        editMusicPresenter.play();
                    }
                    if (editorMusicEffect.getWaveData() != null) {
                        MediaTrimmerContainerView mediaTrimmerContainerView2 = editTrackDialog.getBinding().trimmerContainer;
                        // The waveform view covers the whole source, from 0 to its full duration,
                        // not just the trimmed range.
                        RawSoundData waveData = editorMusicEffect.getWaveData();
                        long sourceDurationMs = editorMusicEffect.getSourceDurationMs();
                        SoundWaveView soundWaveView = (SoundWaveView) mediaTrimmerContainerView2.getBinding().trackView;
                        soundWaveView.setWaveformSource(waveData);
                        soundWaveView.setDurationMs(sourceDurationMs);
                        soundWaveView.setEndTime(sourceDurationMs);
                        soundWaveView.setStartTime(0L);
                        // Removing any pending waveform task before posting it leaves one queued
                        // run on the view.
                        TaskRunner taskRunner = soundWaveView.waveformTask;
                        soundWaveView.removeCallbacks(taskRunner);
                        soundWaveView.post(taskRunner);
                        // VOICE effects get one background drawable, and every other type gets
                        // another.
                        MusicEffectType type = editorMusicEffect.getType();
                        int backgroundRes;
                        switch (type) {
                            case VOICE:
                                backgroundRes = 2131231048;
                                break;
                            default:
                                backgroundRes = 2131231047;
                                break;
                        }
                        ((SoundWaveView) editTrackDialog.getBinding().trimmerContainer.getBinding().trackView).setBackgroundResource(backgroundRes);
                    }
                    // Saved last so the next emission's reload check compares against this effect.
                    editTrackDialog.effect = editorMusicEffect;
                }
                return;
            case 4:
                // Kind 4 runs the same segment lookup as kind 0 for the captions editor. It
                // differs in taking an Integer position, reading MutableLiveData, logging each
                // change at debug level and publishing with postValue, which allows the update to
                // come from a background thread.
                CaptionsEditorViewModel captionsEditorViewModel = (CaptionsEditorViewModel) this.target;
                Integer num = (Integer) obj;
                int intValue = num.intValue();
                Caption captionItem3 = captionsEditorViewModel.getCurrentCaption();
                androidx.lifecycle.MutableLiveData segmentLiveData2 = captionsEditorViewModel.getPlayableSegmentLiveData();
                if (captionItem3 == null) {
                    androidx.lifecycle.MutableLiveData captionsLiveData2 = captionsEditorViewModel.getCaptionsListLiveData();
                    List list3 = (List) captionsLiveData2.getValue();
                    if (list3 == null) {
                        list3 = EmptyList.INSTANCE;
                    }
                    if (!((Collection) list3).isEmpty()) {
                        if (intValue != 0) {
                            int index2 = 0;
                            for (Object next2 : list3) {
                                int nextIndex2 = index2 + 1;
                                if (index2 < 0) {
                                    Fl.p_2.p();
                                    throw null;
                                }
                                Caption captionItem4 = (Caption) ((ColorItemValue) next2).value;
                                long positionMs2 = intValue;
                                if (captionItem4.startMs <= positionMs2 && captionItem4.endMs >= positionMs2) {
                                    List list4 = (List) captionsLiveData2.getValue();
                                    if (list4 != null) {
                                        ColorItemValue segmentItem2 = (ColorItemValue) Fl.o_2.S(list4);
                                        if (segmentItem2 != null) {
                                            selected = segmentItem2.selected;
                                        }
                                    }
                                    playableSegment = new PlayableSegment(index2, !selected);
                                    break;
                                }
                                index2 = nextIndex2;
                            }
                        } else {
                            playableSegment = new PlayableSegment(0, false);
                        }
                    }
                    PlayableSegment playableSegment3 = (PlayableSegment) segmentLiveData2.getValue();
                    if (playableSegment != null && !Intrinsics.areEqual(playableSegment3, playableSegment)) {
                        String segmentMessage = "Playable segment is changed: position = " + intValue + " ms, new = " + playableSegment
                                + ", previous = " + playableSegment3;
                        Intrinsics.checkNotNullParameter(segmentMessage, "message");
                        Log.d("CaptionsProcessor", segmentMessage);
                        segmentLiveData2.postValue(playableSegment);
                    }
                } else {
                    // As in kind 0, reaching the caption's end stops playback, and passing it also
                    // seeks back to the end time.
                    int i5 = (int) captionItem3.endMs;
                    if (intValue == i5) {
                        captionsEditorViewModel.setPlayable(false);
                    }
                    if (intValue > i5) {
                        captionsEditorViewModel.setPlayable(false);
                        captionsEditorViewModel.setCaptionSegmentTime(i5);
                    }
                }
                return;
            case 5:
                // Kind 5 delivers an event to every registered listener, each on its own executor.
                InputViews inputViews = (InputViews) this.target;
                Event event = (Event) obj;
                HashMap hashMap = new HashMap();
                // The map is copied while locked on itself, so tasks are submitted without holding
                // the lock, and changes to the listeners after the copy do not affect this
                // delivery.
                synchronized (((HashMap) inputViews.listeners)) {
                    hashMap.putAll((HashMap) inputViews.listeners);
                }
                // Each entry's value is the executor, and the whole entry goes into the EntryTask
                // together with the event.
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    ((Executor) entry.getValue()).execute(new EntryTask(entry, event, 4));
                }
                return;
            // Kind 6 passes the value unchanged to the target callback.
            case 6:
                ((DispatchingCallback) this.target).invoke(obj);
                return;
            case 7:
                // Kind 7 handles the AR effect load result for the camera. Success stores the
                // list, picks out the special effects and rebuilds the effect history; failure
                // sends the error out as a OneShot and refreshes the items.
                CameraAREffectHandler cameraAREffectHandler = (CameraAREffectHandler) this.target;
                EffectsResult effectsResult = (EffectsResult) obj;
                Intrinsics.checkNotNullParameter(effectsResult, "result");
                if (effectsResult instanceof Success) {
                    List list5 = ((Success) effectsResult).effects;
                    cameraAREffectHandler.setEffects(list5);
                    ArrayList arrayList = cameraAREffectHandler.effectHistory;
                    Iterable iterable = (Iterable) list5;
                    Iterator it3 = iterable.iterator();
                    // Holds the first effect named BeautyBGEffects, or null when none has that
                    // name.
                    Object beautyCandidate;
                    do {
                        if (!it3.hasNext()) {
                            beautyCandidate = null;
                            break;
                        }
                        beautyCandidate = it3.next();
                    } while (!Intrinsics.areEqual(((ArEffect) beautyCandidate).getName(), "BeautyBGEffects"));
                    cameraAREffectHandler.beautyBgEffect = (ArEffect) beautyCandidate;
                    Iterator it4 = iterable.iterator();
                    Object greenScreenCandidate;
                    do {
                        if (!it4.hasNext()) {
                            greenScreenCandidate = null;
                            break;
                        }
                        // Finds the first green-screen-or-weatherman effect, but only while the
                        // license allows green screen. Without that permission the loop runs out
                        // and the field is null.
                        greenScreenCandidate = it4.next();
                    } while (!((ArEffect) greenScreenCandidate).isGreenScreenOrWeatherman() || !LicenseHelper.getLicense().greenScreenAllowed);
                    cameraAREffectHandler.greenScreenEffect = (ArEffect) greenScreenCandidate;
                    // Uses the same predicate under the weatherman permission, so when both
                    // permissions are on, both fields hold the same effect.
                    for (Object candidate : iterable) {
                        if (!((ArEffect) candidate).isGreenScreenOrWeatherman()) {
                            continue;
                        }
                        LicenseHelper licenseHelper = LicenseHelper.INSTANCE;
                        if (LicenseHelper.getLicense().weathermanAllowed) {
                            found = candidate;
                            break;
                        }
                    }
                    cameraAREffectHandler.weathermanEffect = (ArEffect) found;
                    cameraAREffectHandler.sdkCallbacks.getClass();
                    // The history is rebuilt from scratch: the default mask always comes first. It
                    // is followed by effects of type id 1001 other than the beauty background and
                    // green-screen or weatherman ones, ordered by CollectionHelpers.c using the
                    // beauty store's effect names and EffectComparator(17).
                    arrayList.clear();
                    arrayList.add(cameraAREffectHandler.defaultMask());
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : iterable) {
                        if (((ArEffect) obj2).getTypeId() == 1001) {
                            arrayList2.add(obj2);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj3 : arrayList2) {
                        ArEffect arEffect3 = (ArEffect) obj3;
                        if (!Intrinsics.areEqual(arEffect3.getName(), "BeautyBGEffects") && !arEffect3.isGreenScreenOrWeatherman()) {
                            arrayList3.add(obj3);
                        }
                    }
                    arrayList.addAll((Collection) com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers.c(arrayList3,
                            cameraAREffectHandler.beautyStore.getEffectNames(), new EffectComparator(17)));
                    cameraAREffectHandler.updateEffectItems();
                    return;
                }
                // Any result type other than Success and Failure throws
                // NoWhenBranchMatchedException.
                if (!(effectsResult instanceof Failure)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                cameraAREffectHandler.effectRequest.i(new OneShot(((Failure) effectsResult).error));
                cameraAREffectHandler.updateEffectItems();
                return;
            case 8:
                // Kind 8 resizes the trimmer player to the aspect ratio of the first selected
                // item, with the size taken from rangeFactory for the device preset and that
                // ratio. No selected item, a null AspectSettings or a missing player leaves the
                // size as it is.
                VideoTrimmerViewModel videoTrimmerViewModel = (VideoTrimmerViewModel) this.target;
                List list6 = (List) obj;
                Intrinsics.checkNotNullParameter(list6, "it");
                for (Object item : list6) {
                    if (((ColorItemValue) item).selected) {
                        found = item;
                        break;
                    }
                }
                ColorItemValue colorItemValue = (ColorItemValue) found;
                if (colorItemValue != null) {
                    AspectSettings aspectSettings = (AspectSettings) colorItemValue.value;
                    if (aspectSettings != null) {
                        PresetSize presetSize = videoTrimmerViewModel.deviceCapabilities.config.getPresetSize();
                        Size computeSize = videoTrimmerViewModel.rangeFactory.getSize(presetSize, aspectSettings.getAspectRatio());
                        VideoPlayer videoPlayer = videoTrimmerViewModel.player;
                        if (videoPlayer != null) {
                            videoPlayer.setVideoSize(computeSize);
                        }
                    }
                }
                return;
            case 9:
                // Kind 9 updates the camera's picture-in-picture layers. With a prepared duration,
                // the first selected PipMode's layers are stored and, when a render session
                // exists, sent to it as message 23. Without one, the empty layout is stored and
                // sent the same way.
                CameraViewModel cameraViewModel = (CameraViewModel) this.target;
                List list7 = (List) obj;
                Intrinsics.checkNotNullParameter(list7, "it");
                boolean hasPreparedDuration = cameraViewModel.hasPreparedDuration();
                CameraProvider cameraProvider = cameraViewModel.getCameraHolder();
                if (hasPreparedDuration) {
                    for (Object item : list7) {
                        if (((ColorItemValue) item).selected) {
                            found = item;
                            break;
                        }
                    }
                    // If nothing is selected or the selected value is null, the stored layers stay
                    // unchanged and nothing is sent.
                    ColorItemValue colorItemValue2 = (ColorItemValue) found;
                    if (colorItemValue2 != null) {
                        PipMode pipMode = (PipMode) colorItemValue2.value;
                        if (pipMode != null) {
                            PipLayout cameraLayers = pipMode.buildLayers();
                            com.fenriro.android.sdk.camera.CameraSdkManager camera = cameraProvider.getCamera();
                            camera.sizeOptions = cameraLayers;
                            CameraSession cameraSession = camera.getRenderCallbacks();
                            if (cameraSession != null) {
                                PipLayout layersToSend = camera.sizeOptions;
                                // The session must be a RenderHandler, since it is cast to one to
                                // post the message.
                                Handler handler = (com.fenriro.android.sdk.camera.RenderHandler) cameraSession;
                                handler.sendMessage(handler.obtainMessage(23, layersToSend));
                            }
                            return;
                        }
                    }
                    return;
                }
                com.fenriro.android.sdk.camera.CameraSdkManager camera2 = cameraProvider.getCamera();
                camera2.sizeOptions = PipLayout.EMPTY;
                CameraSession cameraSession2 = camera2.getRenderCallbacks();
                if (cameraSession2 != null) {
                    PipLayout layersToSend2 = camera2.sizeOptions;
                    Handler handler2 = (com.fenriro.android.sdk.camera.RenderHandler) cameraSession2;
                    handler2.sendMessage(handler2.obtainMessage(23, layersToSend2));
                }
                return;
            case 10:
                // Kind 10: success replaces the beauty background effects, failure only refreshes
                // the checkable effects already held, and any other result type throws.
                AbstractEffectsController beautyBackgroundEffectsViewModel = (BeautyBackgroundEffectsViewModel) this.target;
                EffectsResult effectsResult2 = (EffectsResult) obj;
                Intrinsics.checkNotNullParameter(effectsResult2, "result");
                if (effectsResult2 instanceof Success) {
                    beautyBackgroundEffectsViewModel.setEffects(((Success) effectsResult2).effects);
                } else {
                    if (!(effectsResult2 instanceof Failure)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    beautyBackgroundEffectsViewModel.refreshCheckableEffects();
                }
                return;
            // Kind 11 sends the value unchanged as an action to the target.
            case 11:
                ((ActionFlowHost) (ActionScope) this.target).sendAction(obj);
                return;
            case 12:
                // Kind 12 keeps the timeline from reporting a position at or past the video's end.
                // For example, with duration 10000, an emitted 10000 and lastPositionSec 9800, the
                // position live data is set to 9800, while an emitted 9999 is left alone. The
                // loading state is refreshed on every emission.
                TimelineBaseViewModel timelineBaseViewModel = (TimelineBaseViewModel) this.target;
                long positionMs3 = ((Integer) obj).intValue();
                if (positionMs3 >= timelineBaseViewModel.getVideoDuration()) {
                    long lastPosition = timelineBaseViewModel.lastPositionSec;
                    if (positionMs3 != lastPosition) {
                        timelineBaseViewModel.positionLiveData.setValue((int) lastPosition);
                    }
                }
                timelineBaseViewModel.updateLoadingState();
                return;
            default:
                // Every kind outside 0 to 12 handles the cover editor's one-shot UI state.
                ExtendedCoverFragment extendedCoverFragment = (ExtendedCoverFragment) this.target;
                OneShot oneShot = (OneShot) obj;
                ExtendedCoverFragment.Companion coverCompanion = ExtendedCoverFragment.Companion;
                Intrinsics.checkNotNullParameter(oneShot, "it");
                // The state is taken out of the OneShot, and a null result is only logged.
                UiState state = (UiState) oneShot.take();
                // Success disables the controls and, when a cover callback exists, stores the URI
                // as the export source's cover and calls X on the activity. The callback must be a
                // VideoCreationActivity whose L0 is already set.
                if (state instanceof UriSuccessState) {
                    extendedCoverFragment.setControlsEnabled(false);
                    EditorListener editorListener = extendedCoverFragment.getCoverActionCallback();
                    if (editorListener != null) {
                        Uri uri = ((UriSuccessState) state).uri;
                        VideoCreationActivity videoCreationActivity2 = (VideoCreationActivity) editorListener;
                        Intrinsics.checkNotNullParameter(uri, "coverUri");
                        VideoCreationViewModel videoCreationViewModel3 = videoCreationActivity2.L0;
                        if (videoCreationViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        ExportTaskParams exportTaskParams = videoCreationViewModel3.mediaHolder.source;
                        if (exportTaskParams != null) {
                            exportTaskParams.coverUri = uri;
                        }
                        videoCreationActivity2.X();
                    }
                } else if (state instanceof LoadingState) {
                    extendedCoverFragment.setControlsEnabled(true);
                } else if (state instanceof ErrorState) {
                    extendedCoverFragment.setControlsEnabled(false);
                } else if (state instanceof IdleState) {
                    extendedCoverFragment.setControlsEnabled(false);
                    UiUtils.showSnackbarById(2131952025, extendedCoverFragment.getBinding().rootView);
                } else {
                    if (state != null) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    Log.w("CoverFragment", "Unhandled state - null", null);
                }
                return;
        }
    }

    /**
     * Takes the target first and the kind second; both are final.
     */
    public DispatchingObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
