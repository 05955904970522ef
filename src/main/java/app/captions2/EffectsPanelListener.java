/*
 * Routes the editor panels' callbacks into the owning fragment's view model and view binding. Text
 * callbacks change the effects controller's text repository and then call notifyStyleChanges, or
 * they update the lower-third preview and text-actions views. Effect callbacks form a preview,
 * commit and discard cycle: onEffectRemoved builds and plays a timed effect for the current editor
 * state, and onEffectToggled either commits the selected effect with an undo entry or restores the
 * previous one. onEffectSelected applies one transition to every transition in the playlist. All
 * shared state lives in the fragment's view model, which holds the view state, the effects
 * controller and the timeline manager.
 */
package app.captions2;

import app.R;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.ParcelUuid;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenriro.sdk.core.effects.CheckableEffect;
import com.fenriro.sdk.core.effects.Effect;
import com.fenriro.sdk.core.effects.EffectDrawable;
import com.fenriro.sdk.core.effects.VisualEffectDrawable;
import com.fenriro.sdk.veui.ui.editor.v2.EditorV2TextActionsView;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineVideoContainerV2View;
import com.google.android.gms.internal.mlkit_vision_face_bundled.T_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;

import androidx.lifecycle.K_2;
import androidx.lifecycle.e0_2;

import app.binding.items.TransitionItemBinding;
import app.binding.layouts.EditorBinding;
import app.captions.VevProcessor;
import app.captions.TimelineManager;
import app.common.debug.DebugLog;
import app.common.log.LogUtils;
import app.common.view.AppUtils;
import app.core4.ComponentHost;
import app.dialog.Alignment;
import app.dialog.OneShot;
import app.editor.effects.EffectPlaybackSegment;
import app.editor.effects.EffectsManager;
import app.editor.effects.HistoryEntry;
import app.editor.effects.Snapshot;
import app.editor.effects.TextEffectRepository;
import app.editor.overlay.TransitionListItem;
import tools.EditorTool;
import app.editor4.VideoPlaylist;
import ui.HideControlsRunnable;
import app.media2.ColorItemValue;
import app.tasks.SuspendTask;
import app.transition.EmptyTransitionProvider;
import app.transition.TransitionData;
import editor.model.Dimensions;
import editor.model.VideoRecordRange;
import effects.timed.EffectStacks;
import effects.timed.TimedEffect;
import effects.timed.TimelineItem;
import effects.timed.VisualTimedEffectData;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Holds no state of its own, so each callback works on whatever the fragment's view model and
 * binding hold at the moment it is called.
 */
public final class EffectsPanelListener implements EffectsSheetCallback, TimelineCallbacks {
   /**
    * Every callback reads its view model and binding through this fragment.
    */
   public final EditorV2Fragment fragment;

   public EffectsPanelListener(EditorV2Fragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onPlaybackChanged(boolean bold) {
      // Despite the callback's name, the flag sets the text's bold style; it must be written
      // before notifyStyleChanges so observers see the new value.
      TextEffectRepository textRepository = this.fragment.getViewModel().effectsController.textRepository;
      textRepository.boldEnabled = bold;
      textRepository.notifyStyleChanges();
   }

   @Override
   public void onStateUpdated(Alignment currentTextAlignment) {
      // Also reached from onCycleTextAlignment, which passes the alignment it has just set on the
      // text-actions view.
      Intrinsics.checkNotNullParameter(currentTextAlignment, "currentTextAlignment");
      EditorV2ViewModel viewModel = this.fragment.getViewModel();
      TextEffectRepository textRepository = viewModel.effectsController.textRepository;
      textRepository.currentTextStyle = currentTextAlignment;
      textRepository.notifyStyleChanges();
   }

   @Override
   public void onReset() {
      this.fragment.getViewModel().resetViewState();
   }

   @Override
   public void onTrackSelected(int position, boolean visible) {
      EditorBinding binding = this.fragment.getBinding();
      View recyclerView = binding.effectsListView;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "textTypefacesRecyclerView");
      // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden list keeps its layout space.
      int visibility;
      if (visible) {
         visibility = 0;
      } else {
         visibility = 4;
      }

      recyclerView.setVisibility(visibility);
      // A negative position only changes visibility; for example, -1 leaves the scroll offset as
      // it was.
      if (position >= 0) {
         binding.effectsListView.scrollToPosition(position);
      }

   }

   @Override
   public void onItemToggled(int typefaceIndex, boolean select) {
      EditorV2Fragment fragment = this.fragment;
      // The typeface is always previewed on the first caption line, but it is stored as the chosen
      // index only when select is true; an index with no typeface still gets stored.
      Typeface typeface = fragment.getViewModel().getTypeface(typefaceIndex);
      if (typeface != null) {
         ((TextView) fragment.getBinding().lowerThirdView.getBinding().unsafeCaptionView).setTypeface(typeface);
      }

      if (select) {
         fragment.getViewModel().setTypefaceIndex(typefaceIndex);
      }

   }

   @Override
   public void onRefresh() {
      EditorV2Fragment fragment = this.fragment;
      fragment.getBinding().timerText.setVisibility(0);
      // Shows the unknown-duration text at once; the hide runnable then hides the controls.
      fragment.getBinding().timerText.setText(fragment.A0().getString(R.string.duration_unknown));
      Handler mainHandler = fragment.mainHandler;
      HideControlsRunnable hideRunnable = fragment.getHideRunnable();
      // Removing the pending runnable first restarts the 3000 ms countdown on each call instead of
      // queuing several hides.
      mainHandler.removeCallbacks(hideRunnable);
      mainHandler.postDelayed(hideRunnable, 3000L);
   }

   @Override
   public void onEffectRemoved(Effect effect, TimelineItem timelineItem) {
      Intrinsics.checkNotNullParameter(effect, "effect");
      EditorV2Fragment fragment = this.fragment;
      EditorV2ViewModel viewModel = fragment.getViewModel();
      EditorAction viewState = viewModel.getViewState();
      AddTransition addTransition;
      if (viewState instanceof AddTransition) {
         addTransition = (AddTransition) viewState;
      } else {
         addTransition = null;
      }

      TransitionData transitionData;
      if (addTransition != null) {
         transitionData = addTransition.data;
      } else {
         transitionData = null;
      }

      // This only happens in the add-transition state; the transition being added takes the new
      // effect's URI. In any other state, transitionData stays null and null is passed on to
      // getVideoByTransition.
      if (transitionData != null) {
         Uri effectUri = effect.getEffectUri();
         Intrinsics.checkNotNullParameter(effectUri, "<set-?>");
         transitionData.effectUri = effectUri;
      }

      long startOnTimelineMs;
      // The item's own start wins. Without an item, the start comes from the add state; for
      // example, AddColor with startPositionMs 5000 previews from 5000 ms, and any other state
      // uses the current playback position.
      if (timelineItem != null) {
         startOnTimelineMs = timelineItem.getStartOnTimelineMs();
      } else {
         EditorAction currentState = viewModel.getViewState();
         if (currentState instanceof AddVisualAction) {
            startOnTimelineMs = ((AddVisualAction) currentState).startPositionMs;
         } else if (currentState instanceof AddColor) {
            startOnTimelineMs = ((AddColor) currentState).startPositionMs;
         } else if (currentState instanceof AddMask) {
            startOnTimelineMs = ((AddMask) currentState).startPositionMs;
         } else if (currentState instanceof AddTransition) {
            startOnTimelineMs = ((AddTransition) currentState).playerPositionMs;
         } else {
            startOnTimelineMs = viewModel.playbackPosition;
         }
      }

      // In states other than AddTransition, transitionData is null here and is passed as null.
      VideoRecordRange videoRange = viewModel.timelineManager.getVideoByTransition(transitionData);
      EffectPlaybackSegment params = viewModel.timelineManager.createPlayRangeParams(effect, startOnTimelineMs, videoRange, timelineItem);
      // When params is null, nothing is created or removed; only the message further down is
      // shown.
      if (params != null) {
         EffectsManager effectsManager = viewModel.effectsController;
         Size size = viewModel.getPreferredVideoSize();
         Intrinsics.checkNotNullParameter(size, "videoSize");
         TimelineItem selected = effectsManager.getSelectedEffect();
         TimedEffect selectedVisual;
         if (selected instanceof VisualTimedEffectData) {
            selectedVisual = (VisualTimedEffectData) selected;
         } else {
            selectedVisual = null;
         }

         // True only when the selected item is a visual timed effect whose drawable type equals
         // r7_2.p of the new type id.
         boolean sameType = false;
         if (selectedVisual != null) {
            EffectDrawable drawable = (VisualEffectDrawable) selectedVisual.drawable;
            if (drawable != null && drawable.getType() == r7_2.p(effect.getTypeId())) {
               sameType = true;
            }
         }

         // The selected effect is replaced when it has the same type or the new effect is empty
         if (selected != null && (sameType && !Intrinsics.areEqual(((VisualTimedEffectData) selected).stableUuid, timelineItem != null ? timelineItem.getStableUuid() : null)
               || T_2.i(effect.getEffectUri()))) {
            // The selected item is removed when it has the same type but a stable UUID different
            // from timelineItem's, so previewing an item over itself keeps it. It is also removed
            // when T_2.i holds for the effect URI. The reference stays in selected so
            // addCheckableEffect below receives the item that was replaced.
            UUID uuid = selected.getStableUuid().getUuid();
            Intrinsics.checkNotNullExpressionValue(uuid, "getUuid(...)");
            effectsManager.removeEffectByUuid(uuid);
         } else {
            // Cleared so the replacement step and the filter below treat nothing as replaced.
            selected = null;
         }

         String message = "Play effect = " + effect.debugPretty() + ", params = " + params + ", sameType = " + sameType;
         Intrinsics.checkNotNullParameter(message, "message");
         Log.d("VEV2EffectsManager", message);
         // Ids 1000, 1001, 2001 and 2007 first publish their URI to the effects controller
         // (colour, mask, visual preview and transitions). 2002 publishes nothing. Publishing
         // happens before the T_2.i or provider check, so it runs even when no effect is created.
         // Any other id yields no effect.
         int typeId = effect.getTypeId();
         TimedEffect playedEffect;
         if (typeId != 1000) {
            if (typeId != 1001) {
               if (typeId != 2001) {
                  if (typeId != 2002) {
                     if (typeId == 2007) {
                        effectsManager.publishTransitions(effect.getEffectUri());
                        if (effect.getProvider() != null) {
                           playedEffect = VevProcessor.createTimedEffect(effect, params, size, timelineItem);
                        } else {
                           playedEffect = null;
                        }
                     } else {
                        playedEffect = null;
                     }
                  } else if (effect.getProvider() != null) {
                     playedEffect = VevProcessor.createTimedEffect(effect, params, size, timelineItem);
                  } else {
                     playedEffect = null;
                  }
               } else {
                  Uri previewUri = effect.getPreviewUri();
                  if (previewUri == null) {
                     // publishVisualEffects takes a non-null URI, so a missing preview URI is
                     // replaced by Uri.EMPTY.
                     previewUri = Uri.EMPTY;
                  }

                  Intrinsics.checkNotNull(previewUri);
                  effectsManager.publishVisualEffects(previewUri);
                  // This branch checks the preview URI, not the effect URI used by the colour and
                  // mask branches.
                  if (!T_2.i(effect.getPreviewUri())) {
                     playedEffect = VevProcessor.createTimedEffect(effect, params, size, timelineItem);
                  } else {
                     playedEffect = null;
                  }
               }
            } else {
               effectsManager.applyMaskUri(effect.getEffectUri());
               if (!T_2.i(effect.getEffectUri())) {
                  playedEffect = VevProcessor.createTimedEffect(effect, params, size, timelineItem);
               } else {
                  playedEffect = null;
               }
            }
         } else {
            effectsManager.notifyColorEffectsChanged(effect.getEffectUri());
            if (!T_2.i(effect.getEffectUri())) {
               playedEffect = VevProcessor.createTimedEffect(effect, params, size, timelineItem);
            } else {
               playedEffect = null;
            }
         }

         // With no new effect, the selection is cleared and the list is republished without the
         // replaced item, so the preview disappears.
         if (playedEffect == null) {
            Log.d("VEV2EffectsManager", "Cannot play effect: None or Normal");
            ArrayList effects = EffectsManager.getEffectsListWithDefaults$default(effectsManager, true, 2);
            ArrayList remaining = new ArrayList<>();
            for (Object candidate : effects) {
               UUID uuid = ((TimelineItem) candidate).getStableUuid().getUuid();
               ParcelUuid stableUuid;
               UUID selectedUuid;
               // When selected is null, each UUID is compared with null, so every item with a UUID
               // stays in the list.
               if (selected != null && (stableUuid = selected.getStableUuid()) != null) {
                  selectedUuid = stableUuid.getUuid();
               } else {
                  selectedUuid = null;
               }

               if (!Intrinsics.areEqual(uuid, selectedUuid)) {
                  remaining.add(candidate);
               }
            }

            effectsManager.selectEffect(null, true);
            EffectsManager.notifyContentChanged$default(effectsManager, remaining, false, false, false, 12);
         } else {
            // The new effect becomes the selection and is added together with the replaced item,
            // or with null when none was replaced.
            effectsManager.selectEffect(playedEffect, true);
            effectsManager.addCheckableEffect(playedEffect, selected);
         }
      }

      if (params == null) {
         int typeId = effect.getTypeId();
         // Type 1000 posts colorsMessage, 1001 posts masksMessage, and every other type posts
         // noneMessage.
         OneShot message = typeId != 1000 ? typeId != 1001 ? viewModel.noneMessage : viewModel.masksMessage : viewModel.colorsMessage;
         viewModel.messageLive.i(message);
      } else {
         // Playback is limited to the built segment, so the preview plays only the effect's span.
         viewModel.playerHelper.setPlayRange(params.playbackStartMs, params.playbackEndMs, false);
      }

      AddTransition currentTransition = null;
      // The view state is read again after the updates above. The transition icon shows as enabled
      // unless the provider is EmptyTransitionProvider, and nothing happens when editorHelper is
      // null.
      EditorAction latestState = fragment.getViewModel().getViewState();
      if (latestState instanceof AddTransition) {
         currentTransition = (AddTransition) latestState;
      }

      if (currentTransition != null) {
         ComponentHost editorHelper = fragment.editorHelper;
         if (editorHelper != null) {
            editorHelper.updateTransitionIcon(currentTransition.data, !(effect.getProvider() instanceof EmptyTransitionProvider));
         }
      }

   }

   @Override
   public void onEffectToggled(boolean apply, Effect previousSelectedEffect, TimelineItem previousItem) {
      Intrinsics.checkNotNullParameter(previousSelectedEffect, "previousSelectedEffect");
      EditorV2Fragment fragment = this.fragment;
      if (apply) {
         EditorV2ViewModel viewModel = fragment.getViewModel();
         K_2 viewStateLive = viewModel.viewStateLive;
         int typeId = previousSelectedEffect.getTypeId();
         EditorTool tool;
         // Mapping of type ids to tools: 1000 COLOR, 1001 MASK, 2001 VISUAL, 2002 SPEED, 2007
         // TRANSITION, 2010 PIXELATION and 2013 LOWER_THIRD. Any other id sends no event.
         if (typeId != 1000) {
            if (typeId != 1001) {
               if (typeId != 2001) {
                  if (typeId != 2002) {
                     if (typeId != 2007) {
                        if (typeId != 2010) {
                           if (typeId != 2013) {
                              tool = null;
                           } else {
                              tool = EditorTool.LOWER_THIRD;
                           }
                        } else {
                           tool = EditorTool.PIXELATION;
                        }
                     } else {
                        tool = EditorTool.TRANSITION;
                     }
                  } else {
                     tool = EditorTool.SPEED;
                  }
               } else {
                  tool = EditorTool.VISUAL;
               }
            } else {
               tool = EditorTool.MASK;
            }
         } else {
            tool = EditorTool.COLOR;
         }

         if (tool != null) {
            viewModel.sendTypedEvent("editor_v2", tool);
         }

         EffectsManager effectsManager = viewModel.effectsController;
         TimelineItem selected = effectsManager.getSelectedEffect();
         VisualTimedEffectData appliedEffect;
         // The commit happens only when something is selected and its UUID differs from
         // previousItem's. A matching UUID means nothing changed, so appliedEffect stays null and
         // no undo entry is pushed.
         if (selected != null && !Intrinsics.areEqual(selected.getUuid(), previousItem != null ? previousItem.getUuid() : null)) {
            // A previous item with a different stable UUID was replaced by another effect and is
            // removed. A matching stable UUID means the same item was edited, and the list
            // replacement below handles it.
            if (previousItem != null && !Intrinsics.areEqual(previousItem.getStableUuid(), selected.getStableUuid())) {
               UUID uuid = previousItem.getStableUuid().getUuid();
               Intrinsics.checkNotNullExpressionValue(uuid, "getUuid(...)");
               effectsManager.removeEffectByUuid(uuid);
            }

            LogUtils.debugConcat("applyEffect = ", r7_2.o(selected), "message", "VEV2EffectsManager");
            if (selected instanceof VisualTimedEffectData) {
               VisualTimedEffectData visualEffect = (VisualTimedEffectData) selected;
               VisualEffectDrawable drawable = (VisualEffectDrawable) visualEffect.drawable;
               int layer = visualEffect.getLayer();
               // True for every drawable type except 8; it fills the flag slot of the rebuilt
               // effect.
               boolean typeDiffers = drawable.getType() != 8;
               int firstExtent = visualEffect.startTotal;
               int secondExtent = visualEffect.endTotal;
               Uri uri = visualEffect.getUri();
               String name = visualEffect.getName();
               int firstWidth = visualEffect.startWindow;
               int firstHeight = visualEffect.startTime;
               Dimensions firstSize = new Dimensions(firstWidth, firstHeight);
               int secondWidth = visualEffect.endWindow;
               int secondHeight = visualEffect.endTime;
               Dimensions secondSize = new Dimensions(secondWidth, secondHeight);
               ParcelUuid stableUuid = visualEffect.stableUuid;
               // A new instance carrying the selected effect's positions, sizes, layer, URI, name
               // and stable UUID. It keeps the stable UUID, so it can take the old entry's place
               // in the list.
               appliedEffect = new VisualTimedEffectData(drawable, firstSize, firstExtent, secondSize, secondExtent, layer, uri, name, typeDiffers, stableUuid, false);
               effectsManager.addPlaybackEffect(appliedEffect, true);
               ArrayList effects = EffectsManager.getEffectsListWithDefaults$default(effectsManager, true, 2);
               ArrayList otherEffects = new ArrayList<>();
               // Items sharing previousItem's stable UUID are left out, unless they share the
               // applied stable UUID. With a null previousItem, items are compared with null.
               for (Object candidate : effects) {
                  if (!Intrinsics.areEqual(((TimelineItem) candidate).getStableUuid(), previousItem != null ? previousItem.getStableUuid() : null)
                        || Intrinsics.areEqual(((TimelineItem) candidate).getStableUuid(), appliedEffect.stableUuid)) {
                     otherEffects.add(candidate);
                  }
               }

               // Finds the first item with the applied stable UUID. For a list [A, B, C] where B
               // matches, index is 1 and B is replaced in place, which keeps the order.
               List updatedEffects = CollectionsKt.toMutableList(otherEffects);
               Iterator iterator = updatedEffects.iterator();
               int index = 0;
               while (true) {
                  if (!iterator.hasNext()) {
                     index = -1;
                     break;
                  }

                  if (Intrinsics.areEqual(((TimelineItem) iterator.next()).getStableUuid(), appliedEffect.stableUuid)) {
                     break;
                  }

                  index++;
               }

               if (index >= 0) {
                  updatedEffects.set(index, appliedEffect);
                  EffectsManager.notifyContentChanged$default(effectsManager, updatedEffects, true, false, false, 12);
               } else {
                  String message = AppUtils.concatChecked("Cannot apply effect = ", r7_2.o(appliedEffect), ": missing in the list", "message");
                  Log.w("VEV2EffectsManager", message, null);
               }
            } else {
               // A non-visual selection leaves appliedEffect null, so selectEffect below clears
               // the selection.
               appliedEffect = null;
            }

            effectsManager.selectEffect(appliedEffect, true);
         } else {
            appliedEffect = null;
         }

         if (appliedEffect != null) {
            // The undo snapshot records the item before the change, the applied item and any
            // transition being added, so the two handlers can move between the two states.
            TimelineItem appliedItem = r7_2.k(appliedEffect);
            EditorAction viewState = viewModel.getViewState();
            AddTransition addTransition;
            if (viewState instanceof AddTransition) {
               addTransition = (AddTransition) viewState;
            } else {
               addTransition = null;
            }

            TransitionData transitionData = addTransition != null ? addTransition.data : null;
            Snapshot snapshot = new Snapshot(previousItem, appliedItem, transitionData, null, null, null, null, null, null, null, null, 65528);
            // Undo and redo actions of the history entry
            HistoryActionHandler undoAction = new HistoryActionHandler(viewModel, 7);
            HistoryActionHandler redoAction = new HistoryActionHandler(viewModel, 8);
            viewModel.pushToUndo(new HistoryEntry(snapshot, undoAction, redoAction));
         }

         // An empty previous URI resets the state. Types 1000, 1001 and 2001 enter their edit
         // state with the applied effect, which may be null, and 2007 resets. Other types leave
         // the view state unchanged.
         if (Intrinsics.areEqual(previousSelectedEffect.getEffectUri(), Uri.EMPTY)) {
            viewModel.resetViewState();
            return;
         }

         int previousTypeId = previousSelectedEffect.getTypeId();
         if (previousTypeId == 1000) {
            viewStateLive.i(new EditColorAction(appliedEffect, false));
            return;
         }

         if (previousTypeId == 1001) {
            viewStateLive.i(new EditMask(appliedEffect, false));
            return;
         }

         if (previousTypeId == 2001) {
            viewStateLive.i(new EditVisual(appliedEffect, false));
            return;
         }

         if (previousTypeId == 2007) {
            viewModel.resetViewState();
            return;
         }
      } else {
         // Both items set: an equal UUID is a no-op, and a visual previous item is restored in
         // place of the selection. Only the previous item set: it is re-added and selected if
         // sourceEffects lacks it. Only the selection set: the newly added effect is removed.
         VisualTimedEffectData visualPrevious = null;
         EditorV2ViewModel viewModel = fragment.getViewModel();
         EffectsManager effectsManager = viewModel.effectsController;
         TimelineItem selected = effectsManager.getSelectedEffect();
         Intrinsics.checkNotNullParameter("Discard effect: previous = " + (previousItem != null ? r7_2.o(previousItem) : null) + ", selected = "
               + (selected != null ? r7_2.o(selected) : null), "message");
         if (previousItem != null && selected != null) {
            if (Intrinsics.areEqual(previousItem.getUuid(), selected.getUuid())) {
               Log.d("VEV2EffectsManager", "Discard effect: no changes");
            } else if (previousItem instanceof VisualTimedEffectData) {
               ParcelUuid selectedStableUuid = selected.getStableUuid();
               ArrayList effects = EffectsManager.getEffectsListWithDefaults$default(effectsManager, true, 2);
               ArrayList otherEffects = new ArrayList<>();
               for (Object candidate : effects) {
                  if (!Intrinsics.areEqual(((TimelineItem) candidate).getStableUuid(), selectedStableUuid)) {
                     otherEffects.add(candidate);
                  }
               }

               // The list without the selected stable UUID is passed through r7_2.r. Only items
               // attached to the timeline are republished, after the previous item is added back.
               List restoredEffects = CollectionsKt.toMutableList(r7_2.r(otherEffects));
               effectsManager.addPlaybackEffect((TimedEffect) previousItem, true);
               ArrayList attachedEffects = new ArrayList<>();
               for (Object candidate : restoredEffects) {
                  if (((TimelineItem) candidate).getAttachToTimeline()) {
                     attachedEffects.add(candidate);
                  }
               }

               EffectsManager.notifyContentChanged$default(effectsManager, attachedEffects, true, false, true, 4);
               effectsManager.selectEffect(previousItem, true);
            } else {
               b0_2.b("VEV2EffectsManager", "Cannot restore previous effect: unknown type");
            }
         } else if (selected == null) {
            if (previousItem instanceof VisualTimedEffectData) {
               visualPrevious = (VisualTimedEffectData) previousItem;
            }

            if (visualPrevious != null) {
               EffectStacks sourceEffects = effectsManager.sourceEffects;
               UUID uuid = visualPrevious.stableUuid.getUuid();
               Intrinsics.checkNotNullExpressionValue(uuid, "getUuid(...)");
               // The previous item is re-added only when the source stacks no longer hold its
               // stable UUID, which avoids a second copy.
               if (sourceEffects.findEffect(uuid) == null) {
                  effectsManager.addPlaybackEffect(visualPrevious, false);
                  EffectsManager.notifyContentChanged$default(effectsManager, effectsManager.getEffectsList(CollectionsKt.listOf(visualPrevious), true), false, false, false, 12);
                  effectsManager.selectEffect(visualPrevious, true);
               }
            }
         } else {
            LogUtils.debugConcat("Discard selected = ", r7_2.o(selected), "message", "VEV2EffectsManager");
            effectsManager.removeEffect(selected, false, true);
         }

         EditorAction viewState = viewModel.getViewState();
         // Discarding from an add state leaves that state entirely. An edit state stays open and
         // its original item is selected again.
         if (viewState instanceof AddColor || viewState instanceof AddVisualAction
               || viewState instanceof AddMask || viewState instanceof AddTransition) {
            viewModel.resetViewState();
            return;
         }

         if (viewState instanceof EditColorAction) {
            effectsManager.selectEffect(((EditColorAction) viewState).item, true);
            return;
         }

         if (viewState instanceof EditVisual) {
            effectsManager.selectEffect(((EditVisual) viewState).item, true);
            return;
         }

         if (viewState instanceof EditMask) {
            effectsManager.selectEffect(((EditMask) viewState).item, true);
         }
      }

   }

   @Override
   public void onEffectChecked(CheckableEffect effect) {
      EditorV2ViewModel viewModel = this.fragment.getViewModel();
      // The listener is registered as the selection's panel before the task starts, so the task
      // can reach it.
      viewModel.effectsController.getSelection().panel = this;
      CoroutineScope scope = e0_2.m(viewModel);
      SuspendTask task = new SuspendTask(null, viewModel, effect, 9);
      // The task runs as a coroutine in the scope from e0_2.m, so this method returns before the
      // check is handled.
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
   }

   @Override
   public void onEffectSelected(Effect effect) {
      Intrinsics.checkNotNullParameter(effect, "effect");
      if (effect.getTypeId() == 2007) {
         EditorV2Fragment fragment = this.fragment;
         TimelineContainerV2View timelineView = fragment.getBinding().timelineBoardContainer;
         boolean emptyTransition = effect.getProvider() instanceof EmptyTransitionProvider;
         TimelineVideoContainerV2View videoContainer = timelineView.getBinding().timelineVideoContainerView;
         DebugLog.logFlag(!emptyTransition, "Enable transitions = ", "message", "VEV2TimelineVideoContainer");
         for (Pair entry : videoContainer.getMarkerViews()) {
            TransitionListItem item = (TransitionListItem) entry.getSecond();
            int iconRes;
            if (!emptyTransition) {
               iconRes = R.drawable.transition_holder_enabled;
            } else {
               iconRes = R.drawable.transition_holder_disabled;
            }

            TransitionItemBinding itemBinding = item.binding;
            ((ImageView) itemBinding.icon).setImageResource(iconRes);
            ((ImageView) itemBinding.icon).setTag(Integer.valueOf(iconRes));
         }

         EditorV2ViewModel viewModel = fragment.getViewModel();
         EffectsManager effectsManager = viewModel.effectsController;
         VideoPlaylist playlist = (VideoPlaylist) viewModel.videosState.d();
         List transitions;
         if (playlist != null) {
            transitions = playlist.transitions;
         } else {
            transitions = null;
         }

         Collection collection = (Collection) transitions;
         // A null or empty playlist only logs a warning; the icons above are already switched and
         // the view state is not reset.
         if (collection != null && !collection.isEmpty()) {
            viewModel.sendTypedEvent("editor_v2", EditorTool.TRANSITION);
            effectsManager.removeTransitions();
            if (!(effect.getProvider() instanceof EmptyTransitionProvider)) {
               ArrayList undoTransitions = new ArrayList<>();
               for (TransitionData transition : (List<TransitionData>) transitions) {
                  Uri effectUri = effect.getEffectUri();
                  Intrinsics.checkNotNullParameter(effectUri, "<set-?>");
                  // The URI is stored on the transition before its parameters are built, so a
                  // transition that then fails keeps the new URI.
                  transition.effectUri = effectUri;
                  TimelineManager timelineManager = viewModel.timelineManager;
                  // Start 0 and a null item are passed, because each transition's range comes from
                  // getVideoByTransition. A null result posts noneMessage and skips that
                  // transition.
                  EffectPlaybackSegment params = timelineManager.createPlayRangeParams(effect, 0L, timelineManager.getVideoByTransition(transition), null);
                  if (params == null) {
                     viewModel.messageLive.i(viewModel.noneMessage);
                     continue;
                  }

                  TimedEffect transitionEffect = effectsManager.addTransitionEffect(effect, params, viewModel.getPreferredVideoSize());
                  if (transitionEffect != null) {
                     undoTransitions.add(new Pair(transition, transitionEffect));
                  }
               }

               // An undo entry needs at least one added effect; for example, three transitions
               // with one failing give an entry with two pairs.
               if (undoTransitions.isEmpty()) {
                  Log.w("VEV2VM", "Cannot add undo transitions: empty!", null);
               } else {
                  viewModel.pushToUndo(new HistoryEntry(new Snapshot(null, null, null, null, null, null, null, null, undoTransitions, null, null,
                        65279), new HistoryActionHandler(viewModel, 3), new HistoryActionHandler(viewModel, 4)));
               }
            }

            viewModel.resetViewState();
            return;
         }

         Log.w("VEV2VM", "Cannot apply transition to all: empty transitions!", null);
         return;
      }

   }

   @Override
   public void onPositionChanged(int colorResource) {
      TextEffectRepository textRepository = this.fragment.getViewModel().effectsController.textRepository;
      Intrinsics.checkNotNullParameter("setColorResource = " + colorResource, "message");
      // The index is stored before notifyStyleChanges, so observers see the new colour.
      textRepository.selectColorIndex(colorResource);
      textRepository.notifyStyleChanges();
   }

   @Override
   public void onClose() {
      // Closing applies the edited text instead of discarding it.
      this.fragment.applyText();
   }

   @Override
   public void onLayerToggled(int typefaceIndex, boolean select) {
      EditorV2Fragment fragment = this.fragment;
      Typeface typeface = fragment.getViewModel().getTypeface(typefaceIndex);
      // Same as onItemToggled, but the typeface is previewed on the second caption line.
      if (typeface != null) {
         ((TextView) fragment.getBinding().lowerThirdView.getBinding().safeCaptionView).setTypeface(typeface);
      }

      if (select) {
         fragment.getViewModel().setTypefaceIndex(typefaceIndex);
      }

   }

   @Override
   public void onValueChanged(Integer color, boolean visible) {
      EditorV2Fragment fragment = this.fragment;
      EditorBinding binding = fragment.getBinding();
      View recyclerView = binding.audioListView;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "textColorsRecyclerView");
      int index = 0;
      int visibility;
      if (visible) {
         visibility = 0;
      } else {
         visibility = 4;
      }

      recyclerView.setVisibility(visibility);
      // A null color only changes visibility; a null colour list skips the scroll.
      if (color != null) {
         int colorValue = color.intValue();
         List colors = (List) fragment.getViewModel().effectsController.textRepository.colorsLiveData.d();
         Number position;
         if (colors != null) {
            Iterator iterator = colors.iterator();

            while (true) {
               if (iterator.hasNext()) {
                  if (((Number) ((ColorItemValue) iterator.next()).value).intValue() != colorValue) {
                     ++index;
                     continue;
                  }
               } else {
                  // No matching item leaves index at -1.
                  index = -1;
               }

               position = index;
               break;
            }
         } else {
            position = null;
         }

         if (position != null) {
            int scrollPosition = position.intValue();
            binding.audioListView.scrollToPosition(scrollPosition);
         }
      }

   }

   /** The close button of the text actions applies the edited text, as the back key does (onClose). */
   @Override
   public void onCloseLowerThird() {
      this.fragment.applyText();
   }

   /** The style button steps to the next alignment; the panel shows it and the text repository gets it. */
   @Override
   public void onCycleTextAlignment() {
      EditorV2TextActionsView textActions = this.fragment.getBinding().textActions;
      // The next style is set before the views refresh, and onStateUpdated reads it back, so the
      // repository gets the new alignment.
      textActions.setStyle(textActions.getStyle().next());
      textActions.refreshViews();
      onStateUpdated(textActions.getStyle());
   }

   /**
    * The typeface button shows or hides the typeface list (shown while effectsListView is visible,
    * see onTrackSelected). Colours and typefaces are exclusive, so showing typefaces hides colours.
    */
   @Override
   public void onToggleLowerThirdLayer() {
      EditorBinding binding = this.fragment.getBinding();
      EditorV2TextActionsView textActions = binding.textActions;
      // Read before any change, so each call inverts the typeface list's current visibility.
      boolean show = binding.effectsListView.getVisibility() != View.VISIBLE;
      if (show) {
         // Colours are hidden only when typefaces are being shown; hiding typefaces leaves the
         // colour list as it is.
         textActions.showColors(false);
      }
      textActions.showStyles(show);
   }

   /** The keyboard's action commits the input: the text is applied. */
   @Override
   public void onCommitPendingText(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.fragment.applyText();
   }

   /** The first line of the lower third follows the typed text. */
   @Override
   public void onFirstTextChanged(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      ((TextView) this.fragment.getBinding().lowerThirdView.getBinding().unsafeCaptionView).setText(text);
   }

   /** The second line of the lower third follows the typed text. */
   @Override
   public void onSecondTextChanged(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      ((TextView) this.fragment.getBinding().lowerThirdView.getBinding().safeCaptionView).setText(text);
   }

   /** A slot tab was chosen: the panel switches to it and reports that slot's typeface and colour. */
   @Override
   public void onSelectLowerThirdSlot(LayerTab slot) {
      Intrinsics.checkNotNullParameter(slot, "slot");
      EditorV2TextActionsView textActions = this.fragment.getBinding().textActions;
      // The slot must be set first, so the dispatches report the new slot's typeface and colour
      // before the views refresh and the style is applied.
      textActions.setLowerThirdSlot(slot);
      textActions.dispatchTypeface();
      textActions.dispatchColor();
      textActions.refreshViews();
      textActions.applyLowerThirdStyle();
   }

   /** Removing the text empties the input and applies it; applyText removes the selected text effect for empty text. */
   @Override
   public void onRequestRemoveText() {
      // The input is cleared before applyText so that it reads empty text.
      this.fragment.getBinding().textInput.setText("");
      this.fragment.applyText();
   }

   /** Saving the lower third applies the edited text. */
   @Override
   public void onSaveLowerThird() {
      this.fragment.applyText();
   }
}
