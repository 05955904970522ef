/*
 * Dispatches two-argument editor events to EditorV2Fragment, with the index fixed at construction
 * choosing which handler runs. The handlers cover a transition icon update, a tool bar click, a
 * font choice, handing a draft to the host, draw-sheet undo/redo state, and a fallback that passes
 * a preview fragment to the host's fragment manager. Each branch casts p1 and p2 to the types it
 * expects, so the caller must pair each index with matching arguments. The tool click branch
 * shares the fragment's styleMenuPopup field: while that popup is showing, later tool clicks are
 * ignored.
 */
package app.captions2;

import app.R;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import java.util.ArrayList;

import animation.UiUtils;
import app.captions.EditorTool;
import app.captions.PopupResourceItem;
import app.captions.PopupWindowFactory;
import app.common.kotlin.Intrinsics;
import app.core4.ComponentHost;
import app.editor.EditorHost;
import app.editor.effects.TextEffectRepository;
import app.gallery.model.TextOnVideoTypeface;
import app.media2.Draft;
import app.transition.TransitionData;
import deferred.PendingAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument event handlers of {@link EditorV2Fragment}, chosen by {@link #index}.
 */
public final class EditorEventHandler implements Function2<Object, Object, Unit> {

    /**
     * Selects the branch in invoke: 0 transition icon, 1 tool click, 2 font, 3 draft hand-off, 4
     * undo/redo state. Any other value, negative ones included, runs the default branch.
     */
    public final int index;
    /**
     * Each branch reads this fragment, through its helper, view model, binding, popup field, draw
     * sheet or host callback.
     */
    public final EditorV2Fragment fragment;

    public EditorEventHandler(EditorV2Fragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
    }

    /**
     * Passing arguments meant for another index fails with ClassCastException, and a null where a
     * Boolean is unboxed fails with NullPointerException; every branch returns Unit.INSTANCE.
     */
    @Override
    public final Unit invoke(Object p1, Object p2) {
      int index = this.index;
      EditorV2Fragment fragment = this.fragment;
      switch (index) {
        case 0:
          {
            TransitionData data = (TransitionData) p1;
            boolean isVideo = (Boolean) p2;
            Intrinsics.checkNotNullParameter(data, "data");
            ComponentHost host = fragment.editorHelper;
            // When the helper is absent the icon is simply not updated.
            if (host != null) {
              host.updateTransitionIcon(data, isVideo);
            }
            return Unit.INSTANCE;
          }
        case 1:
          {
            View view = (View) p1;
            EditorTool type = (EditorTool) p2;
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(type, "type");
            // The tool is marked checked before the mode and popup checks, so it stays checked
            // even when the click is then ignored.
            fragment.getViewModel().setCheckedType(type);
            PopupWindow popup = fragment.styleMenuPopup;
            // A popup that exists but has been dismissed counts as not visible, so an old
            // styleMenuPopup reference does not block clicks.
            boolean visible = popup != null && popup.isShowing();
            boolean hidden = !visible;
            String msg = "Click on effect type = " + type + ", popup hidden = " + hidden;
            Intrinsics.checkNotNullParameter(msg, "message");
            Log.d("VEV2EditorFragment", msg);
            // Tool clicks are handled only in the default mode while no popup menu is shown
            if (Intrinsics.areEqual(fragment.getViewModel().viewStateLive.getValue(), EditorMode.DEFAULT) && !visible) {
              switch (type) {
                case STICKERS:
                {
                  EditorTool tsticker = EditorTool.STICKERS;
                  // When the availability check fails, the checked tool is cleared and a snackbar
                  // is shown instead of opening the sticker picker.
                  if (fragment.getViewModel().canAddEffect(tsticker)) {
                    fragment.getViewModel().setCheckedType(type);
                    fragment.openStickers(false);
                    break;
                  }
                  fragment.getViewModel().setCheckedType(null);
                  ConstraintLayout root = fragment.getBinding().rootView;
                  String text = fragment.getString(R.string.editor_message_none);
                  Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                  UiUtils.makeSnackbar(root, text);
                  break;
                }
                case TEXT:
                {
                  ArrayList<PopupResourceItem> items = new ArrayList<>();
                  items.add(new PopupResourceItem(R.drawable.ic_action_new_text, R.string.add_text_popup_new_text));
                  // Example: with no text effects the list holds only the new-text entry, so text
                  // is added at once; with existing text effects it holds two entries and the
                  // popup below is built.
                  boolean hasText = fragment.getViewModel().hasTextEffects();
                  if (hasText) {
                    items.add(new PopupResourceItem(R.drawable.ic_action_edit_text, R.string.add_text_popup_edit_text));
                  }
                  // A single option is applied directly instead of showing a menu
                  if (items.size() == 1) {
                    // With no menu shown, the field is cleared so the visible check at the top
                    // stays false for later clicks.
                    fragment.styleMenuPopup = null;
                    EditorTool textTool = EditorTool.TEXT;
                    if (fragment.getViewModel().canAddEffect(textTool)) {
                      EditorV2ViewModel vm = fragment.getViewModel();
                      vm.setCheckedType(textTool);
                      vm.addText(false);
                      break;
                    }
                    fragment.getViewModel().setCheckedType(null);
                    ConstraintLayout root = fragment.getBinding().rootView;
                    String text = fragment.getString(R.string.editor_message_none);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    UiUtils.makeSnackbar(root, text);
                    break;
                  }
                  Resources resources = fragment.getResources();
                  Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                  LayoutInflater inflater = fragment.requireActivity().getLayoutInflater();
                  Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                  // The popup is stored before it is shown, which makes later tool clicks ignored
                  // while it is showing; hasText is passed on to the item handler.
                  fragment.styleMenuPopup = PopupWindowFactory.createPopupWindow(resources, inflater, items,
                      new ActionHandler(fragment, hasText, 0));
                  fragment.styleMenuPopup.showAsDropDown(view);
                  PopupWindow menu = fragment.styleMenuPopup;
                  if (menu != null) {
                    // The dismiss listener is attached only after the popup is shown, and only if
                    // styleMenuPopup still refers to a popup.
                    menu.setOnDismissListener(new PopupDismissListener(fragment, 0));
                  }
                  break;
                }
                case COLORS:
                case MASKS:
                case VISUAL:
                  {
                    // Colors, masks and visual effects skip canAddEffect here and only load their
                    // checkable effects in the view model.
                    fragment.getViewModel().loadCheckableEffects(type);
                    break;
                  }
                case MUSIC:
                {
                  // Music and pixelation are routed through runIfAllowed with a deferred action;
                  // the music action captures the tool, the pixelation action the clicked view.
                  fragment.runIfAllowed(EditorTool.MUSIC, new PendingAction(fragment, type, 3));
                  break;
                }
                case PIXELATION:
                {
                  fragment.runIfAllowed(EditorTool.PIXELATION, new PendingAction(fragment, view, 4));
                  break;
                }
                case DRAW:
                {
                  EditorTool tdraw = EditorTool.DRAW;
                  // Same pattern as stickers: open the draw sheet when allowed, otherwise clear
                  // the checked tool and show the snackbar.
                  if (fragment.getViewModel().canAddEffect(tdraw)) {
                    fragment.getViewModel().setCheckedType(type);
                    fragment.openDrawSheet();
                    break;
                  }
                  fragment.getViewModel().setCheckedType(null);
                  ConstraintLayout root = fragment.getBinding().rootView;
                  String text = fragment.getString(R.string.editor_message_none);
                  Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                  UiUtils.makeSnackbar(root, text);
                  break;
                }
                default:
                {
                  // Other tools are handled without an availability check (the edit tool: the clips).
                  fragment.getViewModel().handleEffectType(type);
                  break;
                }
              }
            }
            return Unit.INSTANCE;
          }
        case 2:
          {
            TextOnVideoTypeface textTypeface = (TextOnVideoTypeface) p1;
            ((Integer) p2).intValue();
            Intrinsics.checkNotNullParameter(textTypeface, "textTypeface");
            fragment.getViewModel().getViewState();
            TextEffectRepository textEffectRepr = fragment.getViewModel().effectsController.textEffectRepository;
            // The font is selected before notifyStyleChanges, so the notification reflects the new
            // font.
            textEffectRepr.selectFont(textTypeface);
            textEffectRepr.notifyStyleChanges();
            return Unit.INSTANCE;
          }
        case 3:
          {
            boolean isVideo = ((Boolean) p1).booleanValue();
            Draft draft = (Draft) p2;
            EditorV2ViewModel vm = fragment.getViewModel();
            SurfaceHolder holder = fragment.getBinding().playerSurface.getHolder();
            Intrinsics.checkNotNullExpressionValue(holder, "getHolder(...)");
            // The player surface is rebound before the draft is handed to the host; with a null
            // editorCallback only the rebinding happens.
            vm.bindSurface(holder, false);
            EditorHost callback = fragment.editorCallback;
            // editorCallback must be a VideoCreationActivity here, or the cast throws
            // ClassCastException.
            if (callback != null) {
              ((VideoCreationActivity) callback).P(draft, isVideo);
            }
            return Unit.INSTANCE;
          }
        case 4:
          {
            boolean undo = ((Boolean) p1).booleanValue();
            boolean redo = ((Boolean) p2).booleanValue();
            // When no draw sheet is found, the undo and redo states are dropped.
            DrawBottomSheet sheet = fragment.findDrawSheet();
            if (sheet != null) {
              sheet.setRedoUndoEnabled(undo, redo);
            }
            return Unit.INSTANCE;
          }
        default:
          {
            ((Boolean) p1).booleanValue();
            Draft draft = (Draft) p2;
            EditorHost callback = fragment.editorCallback;
            if (callback != null) {
              // Uses the host activity's support fragment manager, not the fragment's child
              // manager; with no host callback this branch does nothing.
              FragmentManager fm = ((VideoCreationActivity) callback).getSupportFragmentManager();
              Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
              com.google.android.gms.internal.mlkit_vision_face_bundled.D_2.b(fm, new VideoPreviewV2Fragment(),
                  "VEV2PreviewFragment", false);
            }
            return Unit.INSTANCE;
          }
      }
  }
}
