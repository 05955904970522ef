/*
 * Forwards seek bar events, and the kind fixed at construction decides what the untyped target is
 * and how each event is used. Kind 0 recolors a color picker sheet, 1 changes brush size or
 * opacity, 2 and 4 report volume, 3 and 5 seek video playback, 6 redraws a ColorSeekBar, and any
 * other kind moves a timeline editor's position. The target is cast by kind, so the two must
 * match. The lambda constructor sends progress changes to onChange and uses kind 2, whose tracking
 * branches never touch the target.
 */
package app.captions2;

import app.R;
import android.widget.SeekBar;

import app.editor.overlay.BrushParams;
import app.editor.overlay.ThumbStripCallback;
import app.mediapicker.MediaRequestFlags;
import app.zenteto.EditVolumeDialog;
import app.zenteto.EditorCallbacks;
import app.video2.VideoPlayer;
import com.fenriro.sdk.veui.ui.widget.ColorSeekBar;
import com.fenriro.sdk.veui.ui.widget.PhotoshopColorPickerView;
import com.fenriro.sdk.veui.ui.widget.TimeLineEditorView;
import app.core2.SegmentsKt;
import app.core2.VideoPlaylistMapper;
import errors.IllegalResultException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import template.editor.TemplateEditorFragment2;
import template.editor.TemplateEditorViewModel;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    /**
     * Its type depends on kind, and it is null only when the lambda constructor was used.
     */
    public final Object target;
    // Set only by the lambda constructor: gets (progress, fromUser) in place of the kind's body.
    public final Function2<Integer, Boolean, Unit> onChange;

    public SeekBarProgressListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
        this.onChange = null;
    }

    /** A listener whose progress changes go to onChange; its drags start and stop nothing. */
    public SeekBarProgressListener(Function2<Integer, Boolean, Unit> onChange) {
        // Kind 2 is chosen because its start and stop branches return at once, so the null target
        // is never cast there.
        this.kind = 2;
        this.target = null;
        this.onChange = onChange;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // When a lambda is set, it replaces every kind's progress handling, for user and
        // programmatic changes alike.
        if (this.onChange != null) {
            this.onChange.invoke(progress, fromUser);
            return;
        }
        switch (this.kind) {
            case 0:
                ColorPickerSheet colorPickerSheet = (ColorPickerSheet) this.target;
                BottomSheetFactory bottomSheetFactory = ColorPickerSheet.Companion;
                PhotoshopColorPickerView photoshopColorPickerView = colorPickerSheet.getBinding().colorPicker;
                ColorSeekBar colorSeekBar = colorPickerSheet.getBinding().colorSeekBar;
                // Kind 0 ignores the progress argument and which bar fired, and uses the color
                // seek bar's own current progress instead.
                photoshopColorPickerView.setColor(colorSeekBar.a(colorSeekBar.getProgress()));
                return;
            case 1:
                // The brush values follow only user drags, and programmatic changes are ignored.
                if (fromUser) {
                    DrawBottomSheet drawBottomSheet = (DrawBottomSheet) this.target;
                    String obj = "handleChangedProgressValue = " + progress + ", " + drawBottomSheet.mode;
                    Intrinsics.checkNotNullParameter(obj, "message");
                    switch (drawBottomSheet.mode) {
                        case SIZE:
                            BrushParams brushParams = drawBottomSheet.params;
                            if (brushParams == null) {
                                // Params must be set before the bar moves, or the
                                // uninitialized-property exception is thrown.
                                Intrinsics.throwUninitializedPropertyAccessException("params");
                                throw null;
                            }
                            // The size equals the progress as a float, with a lower bound of 4.
                            // For example, progress 2 gives 4.0 and progress 50 gives 50.0. The
                            // other fields are kept by copy.
                            drawBottomSheet.params = BrushParams.copy(brushParams, Math.max(4.0f, (progress / 100.0f) * 100.0f), 0, 0, null, 14);
                            break;
                        case OPACITY:
                            BrushParams brushParams2 = drawBottomSheet.params;
                            if (brushParams2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("params");
                                throw null;
                            }
                            // The opacity is the progress as a percentage of 255, truncated, with
                            // a lower bound of 25. For example, progress 50 gives 127.5, which
                            // becomes 127, and progress 5 gives 12, which rises to 25.
                            drawBottomSheet.params = BrushParams.copy(brushParams2, 0.0f, Math.max(25, (int) ((progress / 100.0f) * 255)), 0, null, 13);
                            break;
                        default:
                            // Any mode other than SIZE or OPACITY throws.
                            throw new IllegalResultException(0);
                    }
                    // The label and the notification follow the params update, so both see the new
                    // values.
                    drawBottomSheet.updateProgressText(progress);
                    drawBottomSheet.notifyParamsChanged(false);
                    return;
                }
                return;
            case 2:
                EditVolumeBottomSheet editVolumeBottomSheet = (EditVolumeBottomSheet) this.target;
                BottomSheetFactory bottomSheetFactory2 = EditVolumeBottomSheet.Companion;
                // Kind 2 reacts to every change, including programmatic ones, and passes the
                // sheet's on flag with the volume.
                editVolumeBottomSheet.showVolume(progress);
                // The sheet's listener is the editor's volume listener: the volume follows the bar.
                feature.VolumeListener editorCallbacks2 = editVolumeBottomSheet.volumeCallback;
                if (editorCallbacks2 != null) {
                    editorCallbacks2.onVolumeChanged(progress, editVolumeBottomSheet.getIsOn());
                    return;
                }
                return;
            case 3:
                if (fromUser) {
                    VideoPreviewV2Fragment videoPreviewV2Fragment = (VideoPreviewV2Fragment) this.target;
                    BottomSheetFactory bottomSheetFactory3 = VideoPreviewV2Fragment.Companion;
                    VideoPreviewViewModel viewModel = videoPreviewV2Fragment.getViewModel();
                    // The integer division runs first and truncates. For example, itemCount 250
                    // and progress 40 give 2 * 40 = 80, not 100. Any itemCount below 100 gives
                    // position 0.
                    int position = viewModel.timeline.itemCount / 100 * progress;
                    viewModel.previewController.seekTo(position);
                    return;
                }
                return;
            case 4:
                EditVolumeDialog.Companion companion = EditVolumeDialog.Companion;
                EditVolumeDialog editVolumeDialog = (EditVolumeDialog) this.target;
                editVolumeDialog.getBinding().valueText.setText(editVolumeDialog.getString(R.string.progress_value, Integer.valueOf(progress)));
                EditorCallbacks editorCallbacks3 = editVolumeDialog.getCallback();
                if (editorCallbacks3 != null) {
                    // The dialog always reports the volume with true, whatever the state of the
                    // bar.
                    editorCallbacks3.onVolumeChanged(progress, true);
                    return;
                }
                return;
            case 5:
                if (fromUser) {
                    TemplateEditorFragment2 templateEditorFragment2 = (TemplateEditorFragment2) this.target;
                    Object logTags = TemplateEditorFragment2.Companion;
                    TemplateEditorViewModel viewModel6 = templateEditorFragment2.getViewModel();
                    // The progress is a fraction of the total duration of the selected segments.
                    // For example, progress 25 with a total of 8000 gives 2000.
                    int sumDurations = (int) ((progress / 100.0f) * SegmentsKt.sumDurations(VideoPlaylistMapper.toSegments(viewModel6.videoSelection.selectedItems)));
                    VideoPlayer videoPlayer = viewModel6.player;
                    // With no player, the drag moves the bar but seeks nothing.
                    if (videoPlayer != null) {
                        videoPlayer.seekTo(sumDurations, false);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ColorSeekBar colorSeekBar2 = (ColorSeekBar) this.target;
                // The bar takes its color from its own progress and invalidates to redraw, whoever
                // changed it.
                colorSeekBar2.g.setColor(colorSeekBar2.a(colorSeekBar2.getProgress()));
                colorSeekBar2.invalidate();
                if (fromUser) {
                    colorSeekBar2.getClass();
                    return;
                }
                return;
            default:
                TimeLineEditorView timeLineEditorView = (TimeLineEditorView) this.target;
                if (fromUser) {
                    double d = timeLineEditorView.getPixelsPerUnit();
                    // Divides by pixelsPerUnit. The zero check avoids dividing by 0.0, which would give
                    // Infinity and then Integer.MAX_VALUE after the cast. For example, 300 / 1.5 =
                    // 200.
                    timeLineEditorView.positionMs = d != 0.0d ? (int) (progress / d) : progress;
                    // positionMs is updated even when the view is hidden. Only the callback is skipped.
                    if (timeLineEditorView.isShown()) {
                        ThumbStripCallback thumbStripCallback = timeLineEditorView.getController();
                        if (thumbStripCallback != null) {
                            thumbStripCallback.setPosition(timeLineEditorView.positionMs);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Kinds 0, 1, 2 and 6 do nothing when a drag starts or ends.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return;
            case 3:
                VideoPreviewV2Fragment videoPreviewV2Fragment = (VideoPreviewV2Fragment) this.target;
                BottomSheetFactory bottomSheetFactory = VideoPreviewV2Fragment.Companion;
                // Playback is updated with false at drag start. On stop it is restored with true
                // only if isPlaying is TRUE.
                videoPreviewV2Fragment.getViewModel().updatePlayback(false);
                return;
            case 4:
                EditorCallbacks editorCallbacks = ((EditVolumeDialog) this.target).getCallback();
                if (editorCallbacks != null) {
                    editorCallbacks.onTrackingChanged(true);
                    return;
                }
                return;
            case 5:
                TemplateEditorFragment2 templateEditorFragment2 = (TemplateEditorFragment2) this.target;
                Object logTags = TemplateEditorFragment2.Companion;
                // The interacting flag is true for the whole drag and is cleared in
                // onStopTrackingTouch.
                templateEditorFragment2.getViewModel().setInteracting(true);
                return;
            case 6:
                return;
            default:
                TimeLineEditorView timeLineEditorView = (TimeLineEditorView) this.target;
                // The timeline controller is refreshed when a drag starts and hidden when it ends,
                // but only while the view is shown.
                if (timeLineEditorView.isShown()) {
                    ThumbStripCallback thumbStripCallback = timeLineEditorView.getController();
                    if (thumbStripCallback != null) {
                        thumbStripCallback.refresh();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return;
            case 3:
                VideoPreviewV2Fragment videoPreviewV2Fragment = (VideoPreviewV2Fragment) this.target;
                BottomSheetFactory bottomSheetFactory = VideoPreviewV2Fragment.Companion;
                // Comparing with Boolean.TRUE treats a null playing value as not playing.
                if (Intrinsics.areEqual(videoPreviewV2Fragment.getViewModel().isPlaying.d(), Boolean.TRUE)) {
                    videoPreviewV2Fragment.getViewModel().updatePlayback(true);
                    return;
                }
                return;
            case 4:
                EditorCallbacks editorCallbacks = ((EditVolumeDialog) this.target).getCallback();
                if (editorCallbacks != null) {
                    editorCallbacks.onTrackingChanged(false);
                    return;
                }
                return;
            case 5:
                ((TemplateEditorFragment2) this.target).getViewModel().setInteracting(false);
                return;
            case 6:
                return;
            default:
                TimeLineEditorView timeLineEditorView = (TimeLineEditorView) this.target;
                if (timeLineEditorView.isShown()) {
                    ThumbStripCallback thumbStripCallback = timeLineEditorView.getController();
                    if (thumbStripCallback != null) {
                        thumbStripCallback.hide();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
