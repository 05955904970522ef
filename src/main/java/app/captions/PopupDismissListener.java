/*
 * Callback that, when invoked, reports a fixed popup position to a Function1 and then dismisses
 * the PopupWindow it was built with.
 */
package app.captions;

import android.widget.PopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import functions.Callback;

public final class PopupDismissListener implements Callback {

    /**
     * Fixed at construction; any value other than 0 or 1, such as 5 or -1, is reported as 2.
     */
    public final int position;

    public final Function1 callback;

    public final PopupWindow popupWindow;

    public PopupDismissListener(Function1 callback, PopupWindow popupWindow, int position) {
        this.position = position;
        this.callback = callback;
        this.popupWindow = popupWindow;
    }

    // Reports the chosen position (0, 1 or 2) and closes the popup.
    @Override
    public final Object invoke(Object obj) {
        // The invoke argument is ignored. The callback always runs before dismiss is called, and
        // the method always returns Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;
        switch (this.position) {
            case 0: {
                Integer integer = 0;
                this.callback.invoke(integer);
                this.popupWindow.dismiss();
                return unit;
            }
            case 1: {
                Integer integer = 1;
                this.callback.invoke(integer);
                this.popupWindow.dismiss();
                return unit;
            }
            default: {
                Integer integer = 2;
                this.callback.invoke(integer);
                this.popupWindow.dismiss();
                return unit;
            }
        }
    }
}
