/*
 * Creates a PopupWindow for a content view near an anchor view, given two callbacks for showing
 * and dismissing.
 */
package app.dialog;

import android.view.View;
import android.widget.PopupWindow;

public interface PopupFactory {
    PopupWindow createPopup(View anchor, View content, Tl.a_2 onShow, Tl.a_2 onDismiss);
}
