package app.menu;

import android.view.MenuItem;

/**
 * A sub-menu: opened from menuItem of parentMenu.
 */
public abstract class Item implements Menu {
    public Menu parentMenu;
    public MenuItem menuItem;

    @Override
    public Menu getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
