package menu;

import android.content.Context;

import androidx.core.internal.view.SupportMenuItem;

/** A framework MenuItem wrapping a support menu item (androidx MenuItemWrapperICS under another name). */
public final class MenuItemWrapper extends androidx.appcompat.view.menu.MenuItemWrapperICS {
    public MenuItemWrapper(Context context, SupportMenuItem item) {
        super(context, item);
    }
}
