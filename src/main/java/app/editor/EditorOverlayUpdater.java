/*
 * Pushes observed editor state into the overlay view. Each instance holds one overlay binding and
 * a kind fixed at construction. invoke casts its argument to the type that kind expects, writes it
 * into one widget of the overlay and returns Unit. Kinds 0 to 15 each target a different overlay
 * widget, and any other kind installs thumbnail metadata into the timeline's thumbnails view. A
 * value of the wrong type for the kind throws ClassCastException, and several kinds also reject
 * null through not-null checks. Updates to views that are not yet laid out are deferred to
 * layout-change listeners.
 */
package app.editor;

import app.R;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import app.binding.layouts.EditorOverlayBinding;
import app.binding.layouts.EditorScreenBinding;
import app.captions2.LayoutChangeAction;
import app.common.kotlin.Intrinsics;
import app.dispatch.DispatchRunnable;
import app.effects.coroutine.EffectsData;
import app.effects.coroutine.PlayState;
import app.media2.SoundVolumeParams;
import app.upload.SessionUploadController;
import com.fenriro.sdk.core.ui.widget.TitledImageView;
import com.fenriro.sdk.core.ui.widget.TrackCutView;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;
import com.fenriro.sdk.veui.ui.widget.ThumbnailsView;
import com.fenriro.sdk.veui.ui.widget.TimeLineEditorView;
import com.fenriro.sdk.veui.ui.widget.TimelineEffectsView;
import template.editor.TemplateAdapter;
import tasks.EffectsRunnable;
import clipping.ClippingRunnable;
import functions.Callback;
import kotlin.Unit;
import viewport.Viewport;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Stack;

public final class EditorOverlayUpdater implements Callback {
    /**
     * Selects the branch of invoke and never changes for the life of the instance.
     */
    public final int kind;
    public final EditorOverlayBinding binding;

    public EditorOverlayUpdater(EditorOverlayBinding editorOverlayBinding, int i) {
        this.kind = i;
        this.binding = editorOverlayBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = true;
        boolean z2 = false;
        Unit unit = Unit.INSTANCE;
        EditorOverlayBinding editorOverlayBinding = this.binding;
        switch (this.kind) {
            case 0:
                // A null Integer fails the not-null check, so the value is always unboxed before
                // it reaches the timeline view.
                Integer num = (Integer) obj;
                EditorFragment.Companion companion = EditorFragment.Companion;
                EditorOverlayView editorOverlayView = editorOverlayBinding.overlay;
                Intrinsics.checkNotNull(num);
                editorOverlayView.L.timelineView.a(num.intValue());
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                EditorFragment.Companion companion2 = EditorFragment.Companion;
                EditorOverlayView editorOverlayView2 = editorOverlayBinding.overlay;
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                View view = editorOverlayView2.L.effectsTitle;
                Intrinsics.checkNotNullExpressionValue(view, "editorEffectUndoBtn");
                // True makes the view VISIBLE (0), and false makes it INVISIBLE (4) rather than
                // GONE, so the layout keeps its space in both states.
                if (!booleanValue) {
                    z2 = true;
                }
                view.setVisibility(z2 ? 4 : 0);
                return unit;
            case 2:
                EffectsData effectsData = (EffectsData) obj;
                EditorFragment.Companion companion3 = EditorFragment.Companion;
                EditorOverlayView editorOverlayView3 = editorOverlayBinding.overlay;
                Intrinsics.checkNotNull(effectsData);
                // The effects list is submitted together with a runnable built from the same data
                // and overlay, given as the second argument of submitList.
                editorOverlayView3.c.submitList(effectsData.effects, new EffectsRunnable(effectsData, editorOverlayView3, 17));
                return unit;
            case 3:
                Stack stack = (Stack) obj;
                EditorFragment.Companion companion4 = EditorFragment.Companion;
                EditorOverlayView editorOverlayView4 = editorOverlayBinding.overlay;
                Intrinsics.checkNotNull(stack);
                TimeLineEditorView timeLineEditorView = editorOverlayView4.L.timelineView;
                SessionUploadController sessionUploadController = timeLineEditorView.d;
                sessionUploadController.getClass();
                // The controller keeps the incoming stack itself, so the peek below reads the very
                // stack just stored.
                sessionUploadController.secondary = stack;
                TimelineEffectsView timelineEffectsView = (TimelineEffectsView) timeLineEditorView.f.effectsView;
                ArrayList effects;
                // An empty stack gives the effects view a fresh empty list instead of calling
                // peek, which would throw EmptyStackException. Otherwise the top entry, which must
                // be an ArrayList, becomes its data.
                if (!stack.empty()) {
                    Object top = ((Stack) sessionUploadController.secondary).peek();
                    Intrinsics.checkNotNull(top);
                    effects = (ArrayList) top;
                } else {
                    effects = new ArrayList();
                }
                timelineEffectsView.e = effects;
                // Assigning the field does not repaint the view, so invalidate is needed to show
                // the new effects.
                timelineEffectsView.invalidate();
                return unit;
            case 4:
                AutoCutTrackScrollState autoCutTrackScrollState = (AutoCutTrackScrollState) obj;
                EditorFragment.Companion companion5 = EditorFragment.Companion;
                Intrinsics.checkNotNullParameter(autoCutTrackScrollState, "state");
                EditorOverlayView editorOverlayView5 = editorOverlayBinding.overlay;
                List list = autoCutTrackScrollState.trackStates;
                Intrinsics.checkNotNullParameter(list, "list");
                editorOverlayView5.d.submitList(list);
                // The event value is compared null-safely, so only an explicit TRUE posts the
                // scroll action and submits the same list a second time. FALSE or null leaves just
                // the first submission.
                if (Intrinsics.areEqual(autoCutTrackScrollState.needToScrollEvent.consume(), Boolean.TRUE)) {
                    EditorOverlayView editorOverlayView6 = editorOverlayBinding.overlay;
                    TemplateAdapter templateAdapter = editorOverlayView6.d;
                    templateAdapter.post(new ClippingRunnable(editorOverlayView6, 1));
                    templateAdapter.submitList(list);
                }
                return unit;
            case 5:
                Set set = (Set) obj;
                EditorFragment.Companion companion6 = EditorFragment.Companion;
                EditorOverlayView editorOverlayView7 = editorOverlayBinding.overlay;
                Intrinsics.checkNotNull(set);
                BoardView boardView = editorOverlayView7.L.boardView;
                int i = BoardView.o;
                // The selection set is passed with a null second argument.
                boardView.p(set, null);
                return unit;
            case 6:
                SoundVolumeParams soundVolumeParams = (SoundVolumeParams) obj;
                EditorFragment.Companion companion7 = EditorFragment.Companion;
                Intrinsics.checkNotNullParameter(soundVolumeParams, "it");
                EditorOverlayView editorOverlayView8 = editorOverlayBinding.overlay;
                editorOverlayView8.getClass();
                EditorScreenBinding editorScreenBinding = editorOverlayView8.L;
                View view2 = editorScreenBinding.pitchSeekBar;
                // The original flag enables or disables the pitch seek bar, label and value text
                // together. The original volume becomes that seek bar's progress and is passed
                // with the label to w.
                boolean z3 = soundVolumeParams.originalAvailable;
                view2.setEnabled(z3);
                TextView textView = editorScreenBinding.pitchLabelText;
                textView.setEnabled(z3);
                editorScreenBinding.pitchValueText.setEnabled(z3);
                int i2 = soundVolumeParams.originalVolume;
                editorScreenBinding.pitchSeekBar.setProgress(i2);
                editorOverlayView8.w(textView, i2);
                TextView textView2 = editorScreenBinding.speedValueText;
                // The additional flag and volume drive the speed views in the same way, so each
                // slider's enabled state always matches its texts.
                boolean z4 = soundVolumeParams.additionalAvailable;
                textView2.setEnabled(z4);
                TextView textView3 = editorScreenBinding.speedLabelText;
                textView3.setEnabled(z4);
                AppCompatSeekBar appCompatSeekBar = editorScreenBinding.speedSeekBar;
                appCompatSeekBar.setEnabled(z4);
                int i3 = soundVolumeParams.additionalVolume;
                appCompatSeekBar.setProgress(i3);
                editorOverlayView8.w(textView3, i3);
                return unit;
            case 7:
                List list2 = (List) obj;
                EditorFragment.Companion companion8 = EditorFragment.Companion;
                Intrinsics.checkNotNullParameter(list2, "it");
                EditorOverlayView editorOverlayView9 = editorOverlayBinding.overlay;
                editorOverlayView9.getClass();
                editorOverlayView9.L.trackCutView.f(list2);
                return unit;
            case 8:
                // Unboxing a null Long throws here, before the track-cut view is touched.
                long longValue = ((Long) obj).longValue();
                EditorFragment.Companion companion9 = EditorFragment.Companion;
                editorOverlayBinding.overlay.L.trackCutView.e(longValue);
                return unit;
            case 9:
                AdjustTrackData adjustTrackData = (AdjustTrackData) obj;
                EditorFragment.Companion companion10 = EditorFragment.Companion;
                Intrinsics.checkNotNullParameter(adjustTrackData, "it");
                EditorScreenBinding editorScreenBinding2 = editorOverlayBinding.overlay.L;
                editorScreenBinding2.trackCutView.d(adjustTrackData.audioDurationMs, adjustTrackData.videoDurationMs);
                TrackCutView trackCutView = editorScreenBinding2.trackCutView;
                // requestLayout leaves a layout pending, so the view normally reports
                // isLayoutRequested. The start position is then applied from the layout-change
                // listener once the new durations are laid out; the direct call runs only for a
                // view already laid out with nothing pending.
                trackCutView.requestLayout();
                if (!trackCutView.isLaidOut() || trackCutView.isLayoutRequested()) {
                    trackCutView.addOnLayoutChangeListener(new LayoutChangeAction((Object) editorScreenBinding2, (Object) adjustTrackData, 2));
                } else {
                    trackCutView.c(adjustTrackData.startPosition);
                }
                return unit;
            case 10:
                AdjustTrackDurations adjustTrackDurations = (AdjustTrackDurations) obj;
                EditorFragment.Companion companion11 = EditorFragment.Companion;
                Intrinsics.checkNotNullParameter(adjustTrackDurations, "it");
                EditorOverlayView editorOverlayView10 = editorOverlayBinding.overlay;
                editorOverlayView10.getClass();
                EditorScreenBinding editorScreenBinding3 = editorOverlayView10.L;
                // The start-time text goes to doneText and the duration text to cancelText.
                editorScreenBinding3.doneText.setText(adjustTrackDurations.timeStart);
                editorScreenBinding3.cancelText.setText(adjustTrackDurations.trackDuration);
                return unit;
            case 11:
                // Unboxing a null Boolean throws; otherwise the three icons are always enabled or
                // disabled together.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                EditorFragment.Companion companion12 = EditorFragment.Companion;
                EditorScreenBinding editorScreenBinding4 = editorOverlayBinding.overlay.L;
                editorScreenBinding4.playIcon.setEnabled(booleanValue2);
                editorScreenBinding4.thumbIcon.setEnabled(booleanValue2);
                editorScreenBinding4.volumeIcon.setEnabled(booleanValue2);
                return unit;
            case 12:
                String str = (String) obj;
                EditorFragment.Companion companion13 = EditorFragment.Companion;
                EditorOverlayView editorOverlayView11 = editorOverlayBinding.overlay;
                EditorScreenBinding editorScreenBinding5 = editorOverlayView11.L;
                // A non-null string is shown on the left image, and the preview icon is added to
                // the collection from k(). Null instead shows the pe_open resource string and
                // removes the icon from that collection.
                if (str != null) {
                    editorScreenBinding5.leftImage.d(str);
                    editorOverlayView11.k().add(editorScreenBinding5.previewIcon);
                } else {
                    TitledImageView titledImageView = editorScreenBinding5.leftImage;
                    String string = editorOverlayView11.getContext().getString(R.string.pe_open);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    titledImageView.d(string);
                    editorOverlayView11.k().remove(editorScreenBinding5.previewIcon);
                }
                View view3 = editorScreenBinding5.previewIcon;
                Intrinsics.checkNotNullExpressionValue(view3, "cameraOverlayMusicDeleteBtn");
                if (str != null) {
                    z = false;
                }
                // The preview icon is VISIBLE only when a string was supplied and GONE (8)
                // otherwise, so it takes no space when hidden.
                view3.setVisibility(z ? 8 : 0);
                return unit;
            case 13:
                List list3 = (List) obj;
                EditorFragment.Companion companion14 = EditorFragment.Companion;
                EditorOverlayView editorOverlayView12 = editorOverlayBinding.overlay;
                Intrinsics.checkNotNull(list3);
                // Uses the same submission shape as kind 2, but for list b, with a runnable bound
                // to the overlay.
                editorOverlayView12.b.submitList(list3, new DispatchRunnable(editorOverlayView12, 27));
                return unit;
            case 14:
                Viewport viewport = (Viewport) obj;
                EditorFragment.Companion companion15 = EditorFragment.Companion;
                Intrinsics.checkNotNullParameter(viewport, "it");
                editorOverlayBinding.overlay.L.boardView.r(viewport);
                return unit;
            case 15:
                PlayState playState = (PlayState) obj;
                EditorFragment.Companion companion16 = EditorFragment.Companion;
                EditorOverlayView editorOverlayView13 = editorOverlayBinding.overlay;
                // The button is activated for every state except PAUSED and
                // USER_TRACKING_TIMELINE, and that includes a null state.
                if (playState == PlayState.PAUSED || playState == PlayState.USER_TRACKING_TIMELINE) {
                    z = false;
                }
                ((AppCompatImageView) editorOverlayView13.L.playbackController.binding.thirdButton).setActivated(z);
                return unit;
            default:
                com.fenriro.sdk.ve.thumbs.ThumbsPlan resultVideoThumbsMeta = (com.fenriro.sdk.ve.thumbs.ThumbsPlan) obj;
                EditorFragment.Companion companion17 = EditorFragment.Companion;
                EditorOverlayView editorOverlayView14 = editorOverlayBinding.overlay;
                Intrinsics.checkNotNull(resultVideoThumbsMeta);
                ThumbnailsView thumbnailsView = (ThumbnailsView) editorOverlayView14.L.timelineView.f.thumbnails;
                SparseArray sparseArray = thumbnailsView.h;
                // A view that is not laid out or has a layout pending gets the whole update
                // deferred to a layout-change listener carrying the same metadata; otherwise the
                // update runs at once.
                if (!thumbnailsView.isLaidOut() || thumbnailsView.isLayoutRequested()) {
                    thumbnailsView.addOnLayoutChangeListener(new LayoutChangeAction(thumbnailsView, resultVideoThumbsMeta, 4));
                } else {
                    // Clearing first keeps entries from an earlier plan out of the new map.
                    sparseArray.clear();
                    int i4 = 0;
                    for (com.fenriro.sdk.ve.thumbs.i_2 singleVideoRangeThumbsMeta : (ArrayList<com.fenriro.sdk.ve.thumbs.i_2>) resultVideoThumbsMeta.c) {
                        // Each key is the running total of the entries' d values minus one. For d
                        // values 3 then 5, the keys are 2 and 7, each holding its entry's f. A d
                        // of zero reuses the previous key and overwrites its value.
                        i4 += singleVideoRangeThumbsMeta.d;
                        sparseArray.put(i4 - 1, singleVideoRangeThumbsMeta.f);
                    }
                    // invalidate redraws the view with the rebuilt map.
                    thumbnailsView.invalidate();
                }
                return unit;
        }
    }
}
