package app.menu;

/**
 * Told when a menu shown by a menu host closes and when a sub-menu is opened.
 */
public interface Presenter {
    /**
     * menu closed; allMenusAreClosing tells that all menus of its tree close.
     */
    void onMenuChanged(Menu menu, boolean allMenusAreClosing);

    /**
     * The sub-menu menu is opened; answers whether this was handled.
     */
    boolean onMenuItemSelected(Menu menu);
}
