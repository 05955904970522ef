/*
 * Handles editor overlay callbacks, with the kind chosen at construction. Kind 0 consumes a
 * sticker one-shot. Kind 1 moves the position display and, while an effect is being applied,
 * stretches that effect along the timeline. Other kinds track the current effect UUID. Kinds 1 and
 * 2 share fragment.pendingRestore: the default branch writes it from the UUID, kind 1 reads it,
 * and so does EditorEventObserver. When the UUID clears, the effects list is pushed onto a stack
 * before the flag drops.
 */
package app.editor;

import android.util.Log;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.binding.layouts.EditorOverlayBinding;
import app.binding.layouts.OverlayContentBinding;
import kotlin.Unit;
import app.common.functions.Callback;
import app.common.kotlin.Intrinsics;
import app.dialog.OneShot;
import app.editor.effects.StickerType;
import app.editor.effects.TimelineEntryPosition;
import app.upload.SessionUploadController;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;
import com.fenriro.sdk.veui.ui.widget.TimeLineEditorView;
import com.fenriro.sdk.veui.ui.widget.TimelineEffectsView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;
import java.util.UUID;

public final class TimelineStateHandler implements Callback {
	public final int kind;
	public final EditorFragment fragment;
	public final EditorOverlayBinding binding;

	/**
	 * Fixes kind 2, which is handled by the default branch that tracks the current effect id.
	 */
	public TimelineStateHandler(EditorFragment editorFragment, EditorOverlayBinding editorOverlayBinding) {
		this.kind = 2;
		this.fragment = editorFragment;
		this.binding = editorOverlayBinding;
	}

	/**
	 * Takes the binding before the fragment, unlike the other constructor.
	 */
	public TimelineStateHandler(EditorOverlayBinding editorOverlayBinding, EditorFragment editorFragment, int i) {
		this.kind = i;
		this.binding = editorOverlayBinding;
		this.fragment = editorFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		TimelineEntryPosition timelineEntryPosition;
		switch (this.kind) {
			case 0:
				OneShot oneShot = (OneShot) obj;
				EditorFragmentCompanion companion = EditorFragment.Companion;
				StickerType stickerType = (StickerType) oneShot.consume();
				// Nothing happens when the one-shot has already yielded no sticker type.
				if (stickerType != null) {
					this.binding.overlayView.s(106);
					EditorActionCallback callback = this.fragment.actionCallback;
					if (callback != null) {
						((VideoCreationActivity) callback).e0(null);
					}
				}
				return Unit.INSTANCE;
			case 1:
				int intValue = ((Integer) obj).intValue();
				EditorFragmentCompanion fragmentCompanion = EditorFragment.Companion;
				EditorOverlayBinding editorOverlayBinding = this.binding;
				EditorOverlayView overlayView = editorOverlayBinding.overlayView;
				OverlayContentBinding overlayContent = overlayView.L;
				overlayContent.positionView.setPosition(intValue);
				// The timeline seek bar moves only in view states 102, 103 or 108. In other states
				// only the position view changes.
				int viewState = overlayView.a;
				if (viewState == 102 || viewState == 103 || viewState == 108) {
					TimeLineEditorView positionTimeline = overlayContent.timelineView;
					positionTimeline.c = intValue;
					// Progress is the position scaled by e, for example 500 × 0.2 = 100.
					int progress = (int) (intValue * positionTimeline.e);
					((AppCompatSeekBar) positionTimeline.f.seekBar).setProgress(progress);
				}
				// Effect stretching runs only while pendingRestore is set, that is after a
				// non-null effect id arrived in the default branch.
				if (this.fragment.pendingRestore) {
					EditorOverlayView editorOverlayView = editorOverlayBinding.overlayView;
					int i = editorOverlayView.a;
					if (i != 102 && i != 103 && i != 108) {
						Log.w("EditorOverlayView", "Wrong view state (" + i + ") to apply timeline effect", null);
					} else {
						TimeLineEditorView timeLineEditorView = editorOverlayView.L.timelineView;
						// Float division turns the position into a fraction of b, for example 3000
						// / 6000 = 0.5.
						float position = (float) intValue / timeLineEditorView.b;
						TimelineEffectsView timelineEffectsView = (TimelineEffectsView) timeLineEditorView.f.timelineEffects;
						SessionUploadController sessionUploadController = timeLineEditorView.d;
						ArrayList arrayList = timelineEffectsView.e;
						sessionUploadController.getClass();
						Intrinsics.checkNotNullParameter(arrayList, "effectsList");
						TimelineEntryPosition timelineEntryPosition2 = (TimelineEntryPosition) sessionUploadController.primary;
						// Extend the active effect, clip effects starting inside it and drop the first one it fully covers
						if (position > timelineEntryPosition2.endPosition) {
							timelineEntryPosition2.endPosition = position;
							Iterator it = arrayList.iterator();
							Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
							while (true) {
								if (it.hasNext()) {
									Object next = it.next();
									Intrinsics.checkNotNullExpressionValue(next, "next(...)");
									TimelineEntryPosition timelineEntryPosition3 = (TimelineEntryPosition) next;
									float activeEnd = timelineEntryPosition2.endPosition;
									float entryStart = timelineEntryPosition3.startPosition;
									// An entry starting inside the active range is moved to start
									// at its end. With active [0.2, 0.6], an entry at [0.5, 0.8]
									// becomes [0.6, 0.8].
									if (activeEnd > entryStart && timelineEntryPosition2.startPosition <= entryStart && !timelineEntryPosition3.equals(timelineEntryPosition2)) {
										timelineEntryPosition3.startPosition = timelineEntryPosition2.endPosition;
									}
									// This containment test uses the start already moved above. An
									// entry at [0.5, 0.55] becomes [0.6, 0.55], passes the test
									// and is removed.
									if ((timelineEntryPosition2.startPosition <= timelineEntryPosition3.startPosition) && timelineEntryPosition2.endPosition >= timelineEntryPosition3.endPosition && !timelineEntryPosition3.equals(timelineEntryPosition2)) {
										timelineEntryPosition = timelineEntryPosition3;
										// The scan stops at the first covered entry, so at most
										// one entry is removed per call. Removing it after the
										// loop keeps the list unchanged while the iterator is in
										// use.
										break;
									}
								} else {
									timelineEntryPosition = null;
									break;
								}
							}
							if (timelineEntryPosition != null) {
								arrayList.remove(timelineEntryPosition);
							}
						}
						// The list is written back and the view invalidated so the timeline
						// redraws with the new bounds.
						timelineEffectsView.e = arrayList;
						timelineEffectsView.invalidate();
					}
				}
				return Unit.INSTANCE;
			default:
				UUID uuid = (UUID) obj;
				// The list is pushed only when the id turns null while pendingRestore is still
				// true, which means an effect was active until now.
				if (this.fragment.pendingRestore && uuid == null) {
					EditorOverlayView editorOverlayView2 = this.binding.overlayView;
					int state = editorOverlayView2.a;
					if (state != 102 && state != 103 && state != 108) {
						Log.w("EditorOverlayView", "Wrong view state (" + state + ") to apply timeline effect", null);
					} else {
						TimeLineEditorView timeLineEditorView2 = editorOverlayView2.L.timelineView;
						SessionUploadController sessionUploadController2 = timeLineEditorView2.d;
						ArrayList arrayList2 = ((TimelineEffectsView) timeLineEditorView2.f.timelineEffects).e;
						sessionUploadController2.getClass();
						Intrinsics.checkNotNullParameter(arrayList2, "effectsList");
						((Stack) sessionUploadController2.secondary).push(arrayList2);
					}
				}
				// The flag is updated after the check above, so that check sees the value from the
				// previous call.
				this.fragment.pendingRestore = uuid != null;
				this.binding.overlayView.h = uuid != null;
				return Unit.INSTANCE;
		}
	}
}
