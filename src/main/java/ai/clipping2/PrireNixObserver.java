/*
 * Observes values for the fragment, and the mode fixed at construction picks the job. Mode 0 swaps
 * the play button icon according to the playback state. Any other mode takes the clipping event
 * out of a one-shot wrapper. A dialog event logs its alert type and opens a confirmation dialog on
 * the fragment's child fragment manager with the event's positive and negative blocks. A next
 * event runs its action, and a dismiss event does nothing.
 */
package ai.clipping2;

import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.editor4.ClippingEvent;
import app.editor4.DialogState;
import app.editor4.DismissState;
import app.editor4.NextState;

import app.dialog.PopupFactory;

import app.account.ui.DialogHelper;

import app.core3.ConfirmDialogResources;

import app.dialog.OneShot;

import java.lang.ref.WeakReference;

import app.effects.coroutine.PlayState;
import app.R;

public final class PrireNixObserver implements Observer {
    public final int mode;
    public final PrireNixFragment fragment;

    public PrireNixObserver(PrireNixFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                {
                    // Only PAUSED selects R.drawable.ai_clipping_play. Every other value, null included, selects
                    // R.drawable.ai_clipping_pause.
                    boolean isPlaying = (PlayState) obj != PlayState.PAUSED;
                    fragment.getBinding().ivButtonView.setImageResource(isPlaying ? R.drawable.ai_clipping_pause : R.drawable.ai_clipping_play);
                    return;
                }
            default:
                {
                    // A null wrapper, or a null result from take(), ends the call without touching
                    // the fragment.
                    OneShot oneShot = (OneShot) obj;
                    if (oneShot != null) {
                        Object action = oneShot.take();
                        if (action != null) {
                            ClippingEvent event = (ClippingEvent) action;
                            if (event instanceof DialogState) {
                                DialogState dialogState = (DialogState) event;
                                ConfirmDialogResources alertType = dialogState.alertType;
                                Tl.a_2 positiveBlock = dialogState.positiveBlock;
                                Tl.a_2 negativeBlock = dialogState.negativeBlock;
                                String message = "show confirmation dialog = " + alertType;
                                Ul.l.f(message, "message");
                                Log.d("PrireNixFragment", message);
                                // The popup factory is read from the fragment's view model on
                                // every dialog event rather than kept in a field.
                                PopupFactory dialogConfig = fragment.getViewModel().getPopupFactory();
                                // The dialog helper gets only a weak reference to the result of
                                // A0(), so the dialog code alone does not keep that object
                                // reachable.
                                WeakReference reference = new WeakReference<>(fragment.A0());
                                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                                Ul.l.e(fragmentManager, "getChildFragmentManager(...)");
                                DialogHelper.showConfirmation(dialogConfig, reference, fragmentManager, alertType, positiveBlock, negativeBlock, null, 72);
                            } else if (event instanceof NextState) {
                                ((NextState) event).onActionNext.d();
                            } else if (!event.equals(DismissState.INSTANCE)) {
                                // Any event type other than dialog, next or dismiss fails fast
                                // here instead of being silently ignored.
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                        }
                    }
                    return;
                }
        }
    }
}
