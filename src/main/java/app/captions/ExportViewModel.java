/*
 * Gates and launches a video export and keeps drafts in step with it. startExport$default first
 * checks the clip durations against the limits in EditorConfig, then checks free storage. It then
 * either runs the export task at once or hands it, together with a second task, to
 * showExportDialog, which passes a dialog or next-step state to actionEvents according to
 * exportType. Limit errors go to messageEvents as OneShot messages. prepareExportTask writes
 * export parameters into the shared MediaHolder, while createDraft and resumeDraft rearrange
 * drafts in the DraftsManager and refresh the timeline's effects.
 */
package app.captions;

import com.fenriro.sdk.veui.R;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.fenriro.sdk.ve.data.EditorAspectSettings;
import com.fenriro.sdk.ve.data.aspect.AspectSettings;

import androidx.lifecycle.K_2;
import androidx.lifecycle.O_2;

import app.account.ui.DraftOperations;
import app.account.ui.DraftStateUtils;
import app.camera.config2.AppConfig;
import app.camera.config2.ConfigSnapshot;
import app.camera.config2.PresetSize;
import app.core2.SegmentsKt;
import app.core3.AskToSaveMode;
import app.core3.DialogType;
import app.dialog.OneShot;
import app.dispatch6.EditorSession;
import app.dispatch6.SessionEditor;
import app.editor.effects.EffectExpansionMode;
import app.editor4.DialogState;
import app.editor4.EditorConfig;
import app.editor4.MediaHolder;
import app.editor4.NextState;
import app.storagecheck.StorageChecks;
import app.export.ExportTaskParams;
import app.media2.Draft;
import app.mediapicker.DraftsManager;
import editor.model.OutputSizeCalculator;
import editor.model.VideoRangeList;
import editor.model.VideoRecordRange;
import editor.session.EditorSessionProvider;
import effects.timed.EffectStacks;

import errors.IllegalResultException;
import util.LogUtils;
import functions.Callback;
import functions.Function0;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ExportViewModel {
    public final Context context;
    /**
     * Source of the minimum and maximum total video durations that validateDuration reads.
     */
    public final EditorConfig limits;
    public final EditorSession draftStore;
    public final AskToSaveMode exportType;
    public final DraftsManager editorState;
    /**
     * Shared holder whose source field prepareExportTask overwrites with the latest export
     * parameters.
     */
    public final MediaHolder pendingExport;
    public final ConfigSnapshot projectSource;
    public final OutputSizeCalculator sizeCalculator;
    public final EditorSessionProvider timeline;
    /**
     * actionEvents receives the dialog and next-step states from showExportDialog; messageEvents
     * receives the user-facing error strings from validateDuration.
     */
    public final O_2 actionEvents;
    public final O_2 messageEvents;

    public ExportViewModel(Context context, EditorConfig config, EditorSession draftStore, AskToSaveMode exportType, DraftsManager editorState, MediaHolder pendingExport, ConfigSnapshot projectSource, OutputSizeCalculator sizeCalculator, EditorSessionProvider timeline, EffectExpansionMode effectExpansionMode) {
        this.context = context;
        this.limits = config;
        this.draftStore = draftStore;
        this.exportType = exportType;
        this.editorState = editorState;
        this.pendingExport = pendingExport;
        this.projectSource = projectSource;
        this.sizeCalculator = sizeCalculator;
        this.timeline = timeline;
        this.actionEvents = new O_2();
        this.messageEvents = new O_2();
    }

    /**
     * Starts the export with every argument given, so no default applies and the export dialog is
     * skipped; the callback gets the result as the static entry point's callback does.
     */
    public final void startExport(boolean force, VideoRangeList trimPoints, kotlin.jvm.functions.Function2 callback, boolean enabled, Bundle bundle, List musicEffects, float volume, EffectStacks effectStacks) {
        // The caller gives the first eight arguments; the ninth (no save dialog) keeps its default (mask 256).
        startExport$default(this, force, trimPoints, callback::invoke, enabled, bundle, musicEffects, volume, effectStacks, 256);
    }

    /**
     * Runs in a fixed order: duration check, then storage check, then either the task or the
     * dialog. Any failed check returns without calling the callback. force lifts the duration
     * limits and skips the dialog, but it does not skip the storage check. The startExport wrapper
     * passes mask 256 only, so with force false the dialog path is taken.
     */
    public static void startExport$default(ExportViewModel viewModel, boolean force, VideoRangeList trimPoints, Tl.n_2 callback, boolean enabled, Bundle bundle, List musicEffects, float volume, EffectStacks effectStacks, int mask) {
        boolean skipDialog = true;
        // Duration validation uses the raw list inside trimPoints, while ApplyEffectTask still
        // receives the whole VideoRangeList.
        List videoRanges = trimPoints.data;
        // Default-argument mask: bit 8 sets enabled, bit 256 asks for the export dialog.
        if ((mask & 8) != 0) {
            enabled = true;
        }
        // Example: mask 256 makes skipDialog false, while mask 0 leaves it true and the task runs
        // immediately.
        if ((mask & 256) != 0) {
            skipDialog = false;
        }
        // validateDuration has already passed its own message to messageEvents when it returns
        // false, so nothing more is reported here.
        if (!viewModel.validateDuration(videoRanges, force)) {
            return;
        }
        // Summed from each range's playback duration; for example, ranges of 4000 ms and 6500 ms
        // give 10500 ms for the storage check.
        long totalDurationMs = 0;
        for (VideoRecordRange videoRecordRange : (List<VideoRecordRange>) videoRanges) {
            totalDurationMs += videoRecordRange.getPlaybackDurationMs();
        }
        if (StorageChecks.isEnoughSpace(viewModel.draftStore, totalDurationMs)) {
            // Built before the branch so that the same instance is either run now or handed to the
            // dialog as its first task.
            ApplyEffectTask applyEffectTask = new ApplyEffectTask(viewModel, trimPoints, enabled, musicEffects, volume, effectStacks, callback);
            if (force || skipDialog) {
                applyEffectTask.run();
                return;
            }
            Log.d("ExportHelper", "Prepare export draft config = " + viewModel.exportType);
            // The second task is the only one that receives the bundle.
            viewModel.showExportDialog(applyEffectTask, new ApplyEffectSuspendTask(viewModel, bundle, trimPoints, enabled, musicEffects, volume, effectStacks, callback));
            return;
        }
        // Nothing reaches messageEvents here; the failure is only logged and the callback is not
        // called.
        Log.e("ExportHelper", "!!! NOT ENOUGH SPACE TO EXPORT VIDEO !!!", null);
    }

    /**
     * Returns true when the total fits the limits or ignoreLimits is set. Otherwise it passes one
     * OneShot with a formatted error to messageEvents and returns false. The maximum is tested
     * before the minimum, so a call produces at most one message.
     */
    public final boolean validateDuration(List videoRanges, boolean ignoreLimits) {
        long sumDurations = SegmentsKt.sumDurations(videoRanges);
        EditorConfig editorConfig = this.limits;
        // With a maximum of 60000 ms, a total of 60066 ms passes and 60067 ms fails because of the
        // tolerance added below.
        long maxDurationMs = editorConfig.maxTotalVideoDurationMs;
        K_2 events = this.messageEvents;
        Context context = this.context;
        // 66 ms of tolerance above the maximum duration.
        if (sumDurations > 66 + maxDurationMs && !ignoreLimits) {
            // Formats the maximum as minutes plus the remaining seconds. For example, 90000 ms
            // gives 1 and 30, joined as the minutes text, a comma, then the seconds text; 120000
            // ms gives the minutes text only; 45000 ms gives the seconds text only.
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            int minutes = (int) timeUnit.toMinutes(maxDurationMs);
            int seconds = ((int) timeUnit.toSeconds(maxDurationMs)) % 60;
            String quantityString = context.getResources().getQuantityString(R.plurals.seconds, seconds, Integer.valueOf(seconds));
            if (minutes > 0) {
                String minutesString = context.getResources().getQuantityString(R.plurals.minutes, minutes, Integer.valueOf(minutes));
                if (seconds != 0) {
                    quantityString = LogUtils.concat(minutesString, ", ", quantityString);
                } else {
                    quantityString = minutesString;
                }
            }
            events.l(new OneShot(context.getString(R.string.max_video_error, quantityString)));
            return false;
        }
        long minDurationMs = editorConfig.minTotalVideoDurationMs;
        if (sumDurations >= minDurationMs || ignoreLimits) {
            return true;
        }
        // The minimum is shown in whole seconds, truncated, so 2500 ms appears as 2.
        events.l(new OneShot(context.getString(R.string.min_video_duration, Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(minDurationMs)))));
        return false;
    }

    /**
     * Chooses the follow-up from exportType through a mapping table indexed by its ordinal. Mapped
     * cases 1 and 2 offer both tasks in a DialogState, case 3 passes only the second task, case 4
     * passes only the first, and any other mapping throws IllegalResultException.
     */
    public final void showExportDialog(Function0 onConfirmed, Callback onCancelled) {
        AskToSaveMode askToSaveMode = this.exportType;
        K_2 events = this.actionEvents;
        switch (ExportViewModel$WhenMappings.$EnumSwitchMapping$0[askToSaveMode.ordinal()]) {
            case 1:
            case 2: {
                DialogType dialogType;
                // An existing draft cover selects the UPDATE dialog, otherwise SAVE; the chosen
                // type goes to both the dialog state and its MultiActionTask.
                if (DraftStateUtils.hasDraftCover(this.editorState)) {
                    dialogType = DialogType.UPDATE;
                } else {
                    dialogType = DialogType.SAVE;
                }
                events.l(new OneShot(new DialogState(dialogType, new MultiActionTask(dialogType, onCancelled, askToSaveMode, 0), new WrappingTask(onConfirmed, 0))));
                return;
            }
            case 3:
                events.l(new OneShot(new NextState(new DialogChoiceTask(0, onCancelled))));
                return;
            case 4:
                events.l(new OneShot(new NextState(new WrappingTask(onConfirmed, 1))));
                return;
            default:
                throw new IllegalResultException(0);
        }
    }

    /**
     * Reads the timeline's draft flag; the holder must contain a non-null Boolean, or the unboxing
     * throws NullPointerException.
     */
    public final boolean isExportEnabled() {
        return ((Boolean) this.timeline.state.draftFlagHolder.getValue()).booleanValue();
    }

    /**
     * Returns a copy of the current draft and makes the original current again at the end. The
     * order matters: both drafts are saved through updateDraft, the copy is made current, effects
     * are loaded into the timeline state, and only then is the original restored.
     */
    public final Draft createDraft(Bundle extras) {
        DraftsManager draftsManager = this.editorState;
        Draft newDraft = DraftOperations.copyDraft(draftsManager, null, extras, 3);
        draftsManager.updateDraft(Draft.copy$default(newDraft, 0, null, 0L, null, 31));
        // Read after the copy is saved; this is the draft restored as current at the end.
        Draft draft = (Draft) draftsManager.currentDraft.getValue();
        draftsManager.updateDraft(Draft.copy$default(draft, 0, null, 0L, newDraft, 31));
        DraftOperations.setCurrentDraft(draftsManager, newDraft, false, extras, 6);
        EditorSessionProvider editorSessionProvider = this.timeline;
        // Runs between the two setCurrentDraft calls, while newDraft is current, and replaces
        // whatever effects the timeline state held before.
        editorSessionProvider.state.effects = ((SessionEditor) editorSessionProvider.session).loadEditorEffects();
        DraftOperations.setCurrentDraft(draftsManager, draft, true, extras, 4);
        return newDraft;
    }

    /**
     * Overwrites pendingExport.source with fresh parameters. The aspect is always the 9:16
     * setting, and the output size comes from sizeCalculator for the configured preset size and
     * that ratio.
     */
    public final void prepareExportTask(VideoRangeList trimPoints, boolean enabled, List musicEffects, float volume, EffectStacks effectStacks) {
        ConfigSnapshot configSnapshot = this.projectSource;
        AppConfig appConfig = configSnapshot.config;
        PresetSize presetSize = appConfig.getPresetSize();
        AspectSettings aspectSettings = EditorAspectSettings._9_16.INSTANCE;
        ExportTaskParams exportTaskParams = new ExportTaskParams(trimPoints, effectStacks, musicEffects, volume, this.sizeCalculator.getSize(presetSize, aspectSettings.getAspectRatio()), aspectSettings.getAspectRatio(), appConfig.getPresetSize(), enabled, 784);
        MediaHolder mediaHolder = this.pendingExport;
        mediaHolder.source = exportTaskParams;
    }

    /**
     * With no parent, returns the current draft untouched and creates nothing. Otherwise it saves
     * the current draft, deletes its parent, and returns createDraft's result.
     */
    public final Draft resumeDraft(Bundle extras) {
        DraftsManager draftsManager = this.editorState;
        Draft draft = (Draft) draftsManager.currentDraft.getValue();
        Draft parent = draft.parent;
        if (parent == null) {
            return draft;
        }
        draftsManager.updateDraft(Draft.copy$default(draft, 0, null, 0L, null, 31));
        draftsManager.deleteDraft(parent);
        return createDraft(extras);
    }
}
