package drafts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** The drafts' options menu: one shared instance in the editor module, declared as its PopupFactory "draftOptionsDialog". */
public final class DraftOptionsPopup implements app.dialog.PopupFactory {
    @Override
    public PopupWindow createPopup(View anchor, View content, Tl.a_2 onShow, Tl.a_2 onDismiss) {
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOnDismissListener(onDismiss::d);
        popup.showAsDropDown(anchor);
        onShow.d();
        return popup;
    }
}
