package app.session;

import androidx.fragment.app.Fragment;

import drafts.BackPressCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The confirm choices of BackPressCallback's RESET_ALL dialogs, picked by kind. Kind 8: the
 * editor V2 screen closes (closeVideoEditor). Kind 4: the images editor is left the way an
 * unchanged one leaves: the callback is disabled and the activity's back stack is popped.
 */
public final class CallbackActions implements Function0<Unit> {
    public final BackPressCallback callback;
    public final int kind;

    public CallbackActions(BackPressCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 8:
                this.callback.closeVideoEditor();
                break;
            default:
                this.callback.setEnabled(false);
                ((Fragment) this.callback.getOwner()).requireActivity().getSupportFragmentManager().popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
