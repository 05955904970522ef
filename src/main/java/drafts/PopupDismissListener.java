/*
 * Click handler that closes a popup window and then runs a callback; it is invoked with the
 * clicked view and checks that view for null.
 */
package drafts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements Function1 {
    /**
     * Every type value, 0 to 2 and any other, runs the same steps.
     */
    public final int type;

    public final PopupWindow popup;
    public final Function0 callback;

    public PopupDismissListener(PopupWindow popupWindow, Function0 function0, int i) {
        this.type = i;
        this.popup = popupWindow;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        // The argument is cast before the null check, so a non-View throws ClassCastException.
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // The popup is dismissed before the callback runs, so the callback sees it already
                // closed.
                this.popup.dismiss();
                this.callback.invoke();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                this.popup.dismiss();
                this.callback.invoke();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                this.popup.dismiss();
                this.callback.invoke();
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                this.popup.dismiss();
                this.callback.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
