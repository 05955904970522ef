package app.menu;

/**
 * A menu that can hold sub-menus (app.menu.Item) and be closed as a whole.
 */
public interface Menu extends android.view.Menu {
    /**
     * The top menu: this menu itself, or for a sub-menu the root of its parent.
     */
    Menu getRootMenu();

    /**
     * Closes this menu; allMenusAreClosing tells that all menus of its tree close.
     */
    void close(boolean allMenusAreClosing);
}
