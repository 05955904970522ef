package app.menu;

import android.view.MenuItem;

/**
 * Told by a menu when one of its items is selected and when its mode changes.
 */
public interface MenuCallback {
    /**
     * Answers whether the selection was handled.
     */
    boolean onMenuItemSelected(Menu menu, MenuItem item);

    void onMenuModeChange(Menu menu);
}
