/*
 * Closes the effects dialog and returns the editor to a resting state. On dismiss it puts the
 * fragment's helper back in draw mode and clears the selected checkable effect. It then detaches
 * two observers from the effects controller, maps the current view state to a resting state, and
 * clears the player's play range. Every step reads or writes state on the fragment's view model,
 * so the fragment must still have its view model when the dialog closes.
 */
package app.captions2;

import android.content.DialogInterface;
import android.util.Log;

import effects.timed.CheckableEffectsBundle;

import app.editor.effects.EffectsManager;

import app.core4.ComponentHost;

import kotlin.jvm.internal.Intrinsics;

import app.captions.PlayerStateHelper;

public final class CheckableEffectsDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Fragment whose editor helper and view model are updated on dismiss.
     */
    public final EditorV2Fragment fragment;
    /**
     * Only read to tell whether an effect was set, and that answer is only logged.
     */
    public final CheckableEffectsBundle effects;

    public CheckableEffectsDismissListener(EditorV2Fragment fragment, CheckableEffectsBundle effects) {
        this.fragment = fragment;
        this.effects = effects;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
        // Dismissing again from inside the dismiss callback keeps the dialog closed, whichever
        // path closed it.
        dialog.dismiss();
        EditorV2Fragment fragment = this.fragment;
        ComponentHost componentHost = fragment.editorHelper;
        // The helper can be null, in which case draw mode is skipped and the rest still runs.
        if (componentHost != null) {
            componentHost.showDrawMode();
        }
        EditorV2ViewModel viewModel = fragment.getViewModel();
        // Computed from the captured bundle rather than the view model, so clearing the selected
        // effect on the next line does not change it.
        boolean replace = this.effects.effect != null;
        viewModel.selectedCheckableEffect.setValue(null);
        EditorAction editorAction = viewModel.getViewState();
        String message = "onCloseCheckableEffects state = " + editorAction + ", replace = " + replace;
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("VEV2VM", message);
        EffectsManager effectsManager = viewModel.effectsController;
        // Both observers are removed on every close, so the effects and mask streams stop reaching
        // the controller until they are attached again.
        effectsManager.arEffectsSource.effectsLiveData.removeObserver(effectsManager.arEffectsSource.getDispatchingObserver());
        effectsManager.arEffectsSource.getProcessingEffectsMediator().removeObserver(effectsManager.maskObserver);
        // Any Add state ends in DEFAULT. For example, closing while in AddMask sets DEFAULT.
        if ((editorAction instanceof AddColor) || (editorAction instanceof AddMask) || (editorAction instanceof AddVisualAction) || (editorAction instanceof AddTransition)) {
            editorAction = EditorMode.DEFAULT;
        } else if (!(editorAction instanceof EditMask) && !(editorAction instanceof EditVisual) && !(editorAction instanceof EditColorAction)) {
            editorAction = null;
        }
        if (editorAction != null) {
            // The true flag is passed on every re-set, including the DEFAULT case.
            viewModel.setViewState(editorAction, true);
        }
        PlayerStateHelper playerStateHelper = viewModel.playerHelper;
        playerStateHelper.getClass();
        Log.d("VEV2PlayerStateHelper", "resetRange");
        // Clearing playRange lets playback run unbounded after the dialog is gone.
        playerStateHelper.playRange = null;
    }
}
